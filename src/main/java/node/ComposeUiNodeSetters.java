package node;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode's constructor and property setters under the names the decompiled screens read.
 */
public final class ComposeUiNodeSetters {
    public static final ComposeUiNodeConstructor constructor = new ComposeUiNodeConstructor(ComposeUiNode.Companion.getConstructor());
    public static final NodeSetter measurePolicySetter = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter localMapSetter = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter compositeKeySetter = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter modifierSetter = new NodeSetter(ComposeUiNode.Companion.getSetModifier());

    private ComposeUiNodeSetters() {
    }
}
