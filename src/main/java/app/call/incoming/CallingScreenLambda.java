/*
 * Restart callback that runs CallingScreen.show again with the state and event it captured. Both
 * branch values make the same call. The captured index, with its lowest bit set and passed through
 * updateChangedFlags, becomes the changed flags.
 */
package app.call.incoming;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import jp.co.brimeren.call.view.CallingUiEvent;
import jp.co.brimeren.call.view.CallingUiState;

import androidx.compose.runtime.Composer;

import screens.CallingScreen;

import kotlin.Unit;

public final class CallingScreenLambda implements Function2 {

    public final int branch;
    public final CallingUiState state;
    public final CallingUiEvent event;
    /**
     * Used as the changed-flag word of the original call rather than as a position.
     */
    public final int index;

    public CallingScreenLambda(CallingUiState state, CallingUiEvent event, int index, int branch) {
        this.branch = branch;
        this.state = state;
        this.event = event;
        this.index = index;
    }

    @Override
    public final Object invoke(Object val, Object c) {
        int branch = this.branch;
        Composer composer = (Composer) val;
        ((Integer) c).intValue();
        if(branch == 0) {
            int changed = RecomposeScopeImplKt.updateChangedFlags(index | 1);
            CallingScreen.show(state, event, composer, changed);
            return Unit.INSTANCE;
        }
        int changed = RecomposeScopeImplKt.updateChangedFlags(index | 1);
        CallingScreen.show(state, event, composer, changed);
        return Unit.INSTANCE;
    }
}
