/*
 * Builds the authentication code input view model. The phone number and send type are fixed at
 * construction, the session repository comes from the injected app component, and the service
 * adapter comes from ServiceModule. create does not look at the requested class: every call
 * returns a new AuthenticationCodeInputViewModel.
 */
package authview;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.UserSessionRepository;
import inject.ComponentScope;
import inject.InjectedFactory;
import inject.ServiceModule;
import app.messaging.AppServiceAdapter;

import jp.co.brimeren.auth.entity.CodeSendType;
import jp.co.brimeren.auth.entity.PhoneNumber;
import jp.co.brimeren.auth.view.AuthenticationCodeInputViewModel;

public final class AuthCodeViewModelFactory implements ViewModelProvider.Factory {
    public final CodeSendType codeSendType;
    public final InjectedFactory factory;
    public final PhoneNumber phoneNumber;

    public AuthCodeViewModelFactory(InjectedFactory injectedFactory, PhoneNumber phoneNumber, CodeSendType codeSendType) {
        this.factory = injectedFactory;
        this.phoneNumber = phoneNumber;
        this.codeSendType = codeSendType;
    }

    @Override
    public final ViewModel create(Class cls) {
        AppServiceAdapter appServiceAdapter;
        ComponentScope componentScope = this.factory.scope;
        // create dereferences factory.scope.appComponent without checks, so both must be non-null
        // when the framework asks for a view model.
        UserSessionRepository authRepository = (UserSessionRepository) (Object) componentScope.appComponent.authRepository();
        componentScope.appComponent.getClass();
        appServiceAdapter = ServiceModule.provideServiceAdapter();
        return new AuthenticationCodeInputViewModel(this.phoneNumber, this.codeSendType, authRepository, appServiceAdapter);
    }
}
