package app.call.incoming;

import M.o_2;

import android.content.Context;

import java.util.Arrays;

import jp.co.brimeren.call.entity.CallException;

import kotlin.NoWhenBranchMatchedException;

import y0.O_2;

public abstract class CallErrorText {
    /**
     * Formats the error's code into a one-argument string resource. NetworkError and SystemError
     * each use their own resource, and any other subtype throws NoWhenBranchMatchedException.
     */
    public static final String errorMessage(CallException callException, o_2 composer) {
        String string;
        V6.k_2.f(callException, "error");
        if (callException instanceof CallException.NetworkError) {
            // Each branch pairs a Q call, with its own key, with a p(false) call. The throwing
            // branch calls p before it throws.
            composer.Q(1747258136);
            Object[] objArr = {((CallException.NetworkError) callException).code};
            composer.k(O_2.a);
            string = ((Context) composer.k(O_2.b)).getResources().getString(2131886145, Arrays.copyOf(objArr, 1));
            composer.p(false);
        } else if (callException instanceof CallException.SystemError) {
            composer.Q(1747261207);
            Object[] objArr2 = {((CallException.SystemError) callException).code};
            composer.k(O_2.a);
            string = ((Context) composer.k(O_2.b)).getResources().getString(2131886146, Arrays.copyOf(objArr2, 1));
            composer.p(false);
        } else {
            composer.Q(1747256501);
            composer.p(false);
            throw new NoWhenBranchMatchedException();
        }
        return string;
    }
}
