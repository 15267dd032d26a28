package coroutines;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Static helper under the name the view models call: launch runs block in the view model's scope
 * (mask as Kotlin's launch defaults).
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(ViewModel viewModel, CoroutineContext context, Function2 block, int mask) {
        // mask bit 1: the context is the default (empty); the start is always the default
        CoroutineContext launchContext = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), launchContext, CoroutineStart.DEFAULT, block);
    }
}
