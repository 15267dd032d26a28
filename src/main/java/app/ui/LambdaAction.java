/*
 * Combines several no-argument callbacks into one Function0 class. The int stored in changed
 * selects the behaviour, and kind and method hold the two values that case needs, cast back on
 * each call.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;

import android.net.ConnectivityManager;

import app.connectivity.AppNetworkCallback;
import app.main.MainUiEvent;
import app.main.UserNotFound;
import app.network.ConnectivityHolder;

import jp.co.brimeren.auth.entity.AuthenticationCode;
import jp.co.brimeren.auth.view.AuthenticationCodeInputUiEvent;
import jp.co.brimeren.auth.view.AuthenticationCodeInputUiState;
import jp.co.brimeren.call.view.CallingUiEvent;
import jp.co.brimeren.call.view.CallingUiState;
import kotlin.jvm.functions.Function0;

public final class LambdaAction implements Function0<Object> {
    public final int changed;
    public final Object kind;
    public final Object method;

    @Override
    public final Object invoke() {
        // Only 0 to 4 have their own case. Any other value runs the default branch.
        switch (changed) {
            // The code text is read from the captured state at click time, so callers must build a
            // new instance whenever the state changes.
            case 0:
                ((AuthenticationCodeInputUiEvent) kind).getOnClickSubmit()
                        .invoke(new AuthenticationCode(((AuthenticationCodeInputUiState) method).getAuthenticationCodeText()));
                return kotlin.Unit.INSTANCE;
            case 1:
                CallingUiState state = (CallingUiState) method;
                ((CallingUiEvent) kind).getOnHandleError().invoke(state);
                return kotlin.Unit.INSTANCE;
            case 2:
                ((Function0) kind).invoke();
                ((Function0) method).invoke();
                return kotlin.Unit.INSTANCE;
            case 3:
                ConnectivityManager manager = (ConnectivityManager) ((ConnectivityHolder) kind).manager;
                AppNetworkCallback listener = (AppNetworkCallback) method;
                // ConnectivityManager throws IllegalArgumentException if this callback is not
                // currently registered.
                manager.unregisterNetworkCallback(listener);
                return kotlin.Unit.INSTANCE;
            case 4:
                // The action fires after ten taps, then the counter starts over.
                MutableIntState count = (MutableIntState) method;
                count.setIntValue(count.getIntValue() + 1);
                if (count.getIntValue() >= 10) {
                    ((Function0) kind).invoke();
                    count.setIntValue(0);
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Casts method to UserNotFound, so any other value there throws
                // ClassCastException.
                UserNotFound failure = (UserNotFound) method;
                ((MainUiEvent) kind).onHandleState.invoke(failure);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The arguments are the selector, the first captured value and the second captured value.
     */
    public LambdaAction(int i, Object receiver, Object argument) {
        changed = i;
        kind = receiver;
        method = argument;
    }
}
