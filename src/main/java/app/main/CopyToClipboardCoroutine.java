/*
 * Coroutine body that copies the signed-in user's id to the system clipboard and then asks the
 * screen to show a toast. invoke builds a fresh copy through create and runs invokeSuspend
 * straight away. invokeSuspend reads the view model's current user, writes a plain-text clip
 * labelled with a string resource, and sets ToastEvent on uiState. Nothing in the body suspends,
 * so it finishes in a single call.
 */
package app.main;

import android.content.ClipData;
import android.content.ClipboardManager;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import settings.AppSettings;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import jp.co.brimeren.auth.entity.User;

public final class CopyToClipboardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public CopyToClipboardCoroutine(MainViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // Each run gets its own instance bound to the given continuation; the receiver only
        // supplies the view model.
        CopyToClipboardCoroutine coroutine = (CopyToClipboardCoroutine) this.create(scope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new CopyToClipboardCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MainViewModel viewModel = this.viewModel;
        User user = (User) viewModel.phoneNumber.getValue();
        // With no user loaded, the clipboard and uiState are both left untouched.
        if (user != null) {
            String text = user.userId.getValue();
            String copyToClipboard = viewModel.context.getString(2131886446);
            Intrinsics.checkNotNullExpressionValue(copyToClipboard, "getString(...)");
            AppSettings clipboardHelper = viewModel.clipboardHelper;
            Intrinsics.checkNotNullParameter(text, "text");
            // The clipboard manager is reached through two target hops, so both must hold the
            // expected types or the casts throw.
            AppSettings holder = (AppSettings) clipboardHelper.target;
            ClipData data = ClipData.newPlainText(copyToClipboard, text);
            ((ClipboardManager) holder.target).setPrimaryClip(data);
            ToastEvent toast = ToastEvent.INSTANCE;
            MutableStateFlow uiState = viewModel.uiState;
            uiState.setValue(toast);
        }

        return Unit.INSTANCE;
    }
}
