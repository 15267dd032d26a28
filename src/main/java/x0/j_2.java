package x0;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion under the name the decompiled code reads. */
public final class j_2 {
    public static final ComposeUiNode.Companion h = ComposeUiNode.Companion;

    private j_2() {
    }
}
