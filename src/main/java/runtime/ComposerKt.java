package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

/**
 * Composer helpers under the name the decompiled screens call: updateNode = Updater.set,
 * runEffect = LaunchedEffect(key, block), updateChangedFlags.
 */
public final class ComposerKt {
    private ComposerKt() {
    }

    public static void updateNode(Composer composer, Function2 setter, Object value) {
        ComposeUtils.applyUpdate(composer, setter, value);
    }

    public static void runEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
