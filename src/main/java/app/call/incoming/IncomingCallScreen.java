package app.call.incoming;

import M.o_2;

import ui.CoroutineScopes;

import jp.co.brimeren.call.view.IncomingCallUiEvent;
import jp.co.brimeren.call.view.IncomingCallUiState;

public final class IncomingCallScreen implements U6.e_2 {
    public final boolean isVideo;
    public final IncomingCallUiEvent onEvent;
    public final IncomingCallUiState uiState;

    public IncomingCallScreen(boolean isVideo, IncomingCallUiEvent onEvent, IncomingCallUiState uiState) {
        this.isVideo = isVideo;
        this.onEvent = onEvent;
        this.uiState = uiState;
    }

    @Override
    public final Object d(Object composer, Object changed) {
        o_2 currentComposer = (o_2) composer;
        // When changed & 3 equals 2 and x() is true, L() is called instead of building the layout.
        if ((((Number) changed).intValue() & 3) == 2 && currentComposer.x()) {
            currentComposer.L();
        } else {
            // A new IncomingCallLayout carrying the current state is made on every call. It is
            // wrapped by U.b_2.b under a fixed key and passed to appLayout.
            CoroutineScopes.appLayout(false, null, U.b_2.b(-328141667, new IncomingCallLayout(this.isVideo, this.onEvent, this.uiState), currentComposer), currentComposer, 384, 3);
        }
        return H6.o_2.a;
    }
}
