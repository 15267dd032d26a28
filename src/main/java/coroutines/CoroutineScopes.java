package coroutines;

import app.ui.CoroutineLauncher;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** launch(scope, context?, onError, block) under the name the view models call (app.ui.CoroutineLauncher). */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function1 onError, Function2 block, int mask) {
        return CoroutineLauncher.INSTANCE.launch(scope, onError, block);
    }
}
