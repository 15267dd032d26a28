/*
 * Maps a CallException to display text inside a composition by formatting a string resource with
 * the error's code for the network and system cases. Resources come from LocalContext, and reading
 * LocalConfiguration as well makes the calling composable read configuration changes.
 */
package app.call.incoming;

import androidx.compose.runtime.Composer;

import android.content.Context;

import java.util.Arrays;

import jp.co.brimeren.call.entity.CallException;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class CallErrorText {
    public static final String errorMessage(CallException callException, Composer composer) {
        String string;
        // A null error throws at once, with the check naming the parameter error.
        Intrinsics.checkNotNullParameter(callException, "error");
        // Each branch runs in its own replace group with a distinct key, so the composer keeps
        // separate slots when the error kind changes between recompositions.
        if (callException instanceof CallException.NetworkError) {
            composer.startReplaceGroup(1747258136);
            Object[] objArr = {((CallException.NetworkError) callException).code};
            composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            string = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getString(2131886145, Arrays.copyOf(objArr, 1));
            composer.endReplaceGroup();
        } else if (callException instanceof CallException.SystemError) {
            composer.startReplaceGroup(1747261207);
            Object[] objArr2 = {((CallException.SystemError) callException).code};
            composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            string = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getString(2131886146, Arrays.copyOf(objArr2, 1));
            composer.endReplaceGroup();
        } else {
            // Any other subclass still opens and closes its group, keeping the group structure
            // balanced, before throwing NoWhenBranchMatchedException.
            composer.startReplaceGroup(1747256501);
            composer.endReplaceGroup();
            throw new NoWhenBranchMatchedException();
        }
        return string;
    }
}
