/*
 * Packs two no-argument accessors for the authentication code input fragment into one class,
 * chosen by variant. Variant 0 returns the fragment's arguments Bundle, and any other variant
 * returns the fragment itself.
 */
package authview;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import jp.co.brimeren.auth.view.AuthenticationCodeInputFragment;

public final class FragmentAccessorLambda extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final AuthenticationCodeInputFragment fragment;

    public FragmentAccessorLambda(AuthenticationCodeInputFragment authenticationCodeInputFragment, int i) {
        super(0);
        this.variant = i;
        this.fragment = authenticationCodeInputFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                AuthenticationCodeInputFragment authenticationCodeInputFragment = this.fragment;
                // A missing Bundle raises an IllegalStateException that names the fragment instead
                // of returning null, so callers can treat the result as non-null.
                Bundle arguments = authenticationCodeInputFragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + authenticationCodeInputFragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
