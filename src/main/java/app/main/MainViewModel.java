/*
 * State holder for the main screen. The constructor wires three flows in the view model scope.
 * phoneNumber mirrors the session repository's user flow, a second flow is derived from it, and
 * mainUiState combines that flow with uiState into MainUiState through MainUiStateFactory.
 * updateState and CopyToClipboardCoroutine write MainState values to uiState, which then reach
 * mainUiState. onCreate launches the start-up coroutine and onResume logs a screen view.
 */
package app.main;

import android.content.Context;

import app.auth.AuthRepository;
import app.auth.UserSessionRepository;

import app.messaging.AppServiceAdapter;

import platform.DeviceService;

import analytics.events.EventName;

import flow.CombineFlow;
import flow.FlowBuilders;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import flowops.ColdFlowWrapper;

import jp.co.brimeren.auth.entity.PhoneNumber;
import jp.co.brimeren.tap.view.MainUiState;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import shape.PermissionChecker;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import settings.AppSettings;

import holder.ContextHolder;
import app.ui.CoroutineLauncher;

import ui.ViewModelFunction;

/**
 * 画面の状態管理クラス
 */
public final class MainViewModel extends ViewModel implements DefaultLifecycleObserver {
    public final Context context;
    public final DeviceService deviceService;
    public final AuthRepository authentications;
    public final AppSettings clipboardHelper;
    public final ContextHolder navigator;
    public final AppServiceAdapter analytics;
    /**
     * Current MainState of the screen; it is the only mutable flow here and it feeds mainUiState.
     */
    public final MutableStateFlow uiState;
    /**
     * Holds null until the session repository emits, and is read directly by
     * CopyToClipboardCoroutine.
     */
    public final StateFlow phoneNumber;
    public final StateFlow mainUiState;

    public MainViewModel(Context context, DeviceService deviceService, AuthRepository authentications, AppSettings clipboardHelper, ContextHolder navigator, AppServiceAdapter analytics, PermissionChecker permissionChecker) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(authentications, "authentications");

        this.context = context;
        this.deviceService = deviceService;
        this.authentications = authentications;
        this.clipboardHelper = clipboardHelper;
        this.navigator = navigator;
        this.analytics = analytics;

        // The screen starts in PermissionNeeded with the permissions reported by permissionChecker, until
        // updateState replaces it.
        this.uiState = FlowBuilders.mutableStateFlow(new PermissionNeeded(permissionChecker.getRequiredPermissions()));

        // authentications must also be a UserSessionRepository, otherwise this cast throws
        // ClassCastException during construction.
        UserSessionRepository sessions = (UserSessionRepository) authentications;
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Eagerly starts collecting at once and keeps collecting for the scope's life, so the
        // values are current even before anything observes them.
        SharingStarted eagerly = SharingStarted.Companion.getEagerly();
        this.phoneNumber = FlowBuilders.stateIn(sessions.getUserFlow(), scope, eagerly, null);

        StateFlow numbers = FlowBuilders.stateIn(new ColdFlowWrapper(this.phoneNumber, 3), ViewModelKt.getViewModelScope(this), eagerly, null);

        MainUiStateFactory factory = MainUiStateFactory.INSTANCE;
        // The initial value is built from the current values of both sources, so mainUiState
        // starts non-null and matches them before the first combined emission.
        this.mainUiState = FlowBuilders.stateIn(new CombineFlow(numbers, this.uiState, factory), ViewModelKt.getViewModelScope(this), eagerly, new MainUiState((PhoneNumber) numbers.getValue(), (MainState) this.uiState.getValue()));
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Logged on every resume, so returning to the screen logs again.
        this.analytics.logScreenView(EventName.DESCRIPTION);
    }

    /**
     * 画面の状態を更新する
     */
    public final void updateState(MainState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        MainState nextState;
        if (state instanceof UserNotFound) {
            nextState = UserFound.INSTANCE;
        } else {
            nextState = UserLoading.INSTANCE;
        }

        // Setting the value is what feeds the new state into mainUiState through the combine set
        // up in the constructor.
        MutableStateFlow uiState = this.uiState;
        uiState.setValue(nextState);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        CoroutineLauncher.launch(this, new ViewModelFunction(this, 5), new InitCoroutine(this, null), 1);
    }
}
