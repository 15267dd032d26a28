/*
 * Renders the incoming-call screen: unless the composer can skip it, it hands
 * ScreenFrames.appLayout a remembered composable lambda that draws IncomingCallLayout with the
 * captured video flag, event handlers and UI state.
 */
package app.call.incoming;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import ui.ScreenFrames;

import jp.co.brimeren.call.view.IncomingCallUiEvent;
import jp.co.brimeren.call.view.IncomingCallUiState;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class IncomingCallScreen implements Function2 {
    public final boolean isVideo;
    public final IncomingCallUiEvent onEvent;
    public final IncomingCallUiState uiState;

    public IncomingCallScreen(boolean isVideo, IncomingCallUiEvent onEvent, IncomingCallUiState uiState) {
        this.isVideo = isVideo;
        this.onEvent = onEvent;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // Skipped only when the low two changed bits equal 2 and the composer is skipping; for
        // example 2 skips, while 0, 1 or 3 always draw.
        if ((((Number) changed).intValue() & 3) == 2 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            // A new IncomingCallLayout carrying the current state is made on every call. It is
            // wrapped by rememberComposableLambda under a fixed key and passed to appLayout.
            ScreenFrames.appLayout(false, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-328141667, true, new IncomingCallLayout(this.isVideo, this.onEvent, this.uiState), currentComposer, 54), currentComposer, 384, 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
