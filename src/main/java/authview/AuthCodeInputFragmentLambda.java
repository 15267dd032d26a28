/*
 * Packs two no-argument callbacks for the authentication code input fragment into one class, with
 * variant choosing which one runs. Variant 0 supplies the view model factory and takes the phone
 * number and send type from the fragment's navigation args. Other variants navigate through the
 * fragment's navigator. Both read fragment fields that are set later, so invoke must run only
 * after those fields are set, or it throws naming the unset field.
 */
package authview;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import inject.InjectedFactory;
import jp.co.brimeren.auth.view.AuthenticationCodeInputFragment;
import navigation.Navigator;

public final class AuthCodeInputFragmentLambda implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final AuthenticationCodeInputFragment fragment;

    public AuthCodeInputFragmentLambda(AuthenticationCodeInputFragment authenticationCodeInputFragment, int i) {
        this.variant = i;
        this.fragment = authenticationCodeInputFragment;
    }

    @Override
    public final Object invoke() {
        // Variant 0 builds the view model factory from the fragment's codeTarget argument. Any
        // other variant navigates to a fixed destination and returns Unit.INSTANCE.
        switch (this.variant) {
            case 0:
                AuthenticationCodeInputFragment authenticationCodeInputFragment = this.fragment;
                InjectedFactory injectedFactory = authenticationCodeInputFragment.factory;
                if (injectedFactory != null) {
                    // The phone number and the send type both come from the codeTarget in the
                    // fragment's args, which are read once for each value.
                    return new AuthCodeViewModelFactory(injectedFactory, ((AuthCodeInputFragmentArgs) authenticationCodeInputFragment.args.getValue()).codeTarget.getPhoneNumber(), ((AuthCodeInputFragmentArgs) authenticationCodeInputFragment.args.getValue()).codeTarget.getCodeSendType());
                }
                // Intrinsics.throwUninitializedPropertyAccessException always throws, so the throw
                // null line after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("factory");
                throw null;
            default:
                Navigator navigator = this.fragment.navigator;
                if (navigator != null) {
                    NavHostFragment.findNavController(navigator.fragment).navigate(new ActionOnlyNavDirections(2131231184));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
        }
    }
}
