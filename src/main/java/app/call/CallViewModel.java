/*
 * View model for the incoming-call screen. uiState feeds repository.callState and isRequesting
 * into CallStateMapper, runs in the view-model scope and starts at NotCall. acceptCall and
 * rejectCall both log a tap event tagged with its source, screen or notification, and the current
 * connection type. Accept then passes TRUE to isRequesting, the flow that feeds the mapper's
 * requesting input. onResultPermission later either launches AcceptCallCoroutine or passes FALSE
 * back. Reject launches RejectCallCoroutine directly.
 */
package app.call;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.LifecycleOwner;

import app.permission.AllGranted;
import app.permission.PermissionResult;

import analytics.events.EventName;

import android.net.ConnectivityManager;

import coroutines.CoroutineLauncher;

import i7.V_2;

import kotlin.NoWhenBranchMatchedException;

import app.messaging.AppServiceAdapter;

import kotlin.jvm.internal.Intrinsics;
import platform.ConnectivityMonitor;

import push.TwilioPushRegistrar;

import settings.AppSettings;

import shape.PermissionChecker;

import telemetry.events.AcceptTap;
import telemetry.events.RejectTap;
import telemetry.events.ScreenEventType;

public final class CallViewModel extends ViewModel implements androidx.lifecycle.DefaultLifecycleObserver {
    public final i7.B_2 uiState;
    public final V_2 isRequesting;
    public final TwilioPushRegistrar repository;
    public final PermissionChecker permissionChecker;
    public final AppSettings systemServices;
    public final AppServiceAdapter analytics;

    public CallViewModel(TwilioPushRegistrar repository, PermissionChecker permissionChecker, AppSettings systemServices, AppServiceAdapter analytics) {
        this.repository = repository;
        this.permissionChecker = permissionChecker;
        this.systemServices = systemServices;
        this.analytics = analytics;
        // isRequesting starts at FALSE.
        this.isRequesting = i7.G_2.c(Boolean.FALSE);
        CallStateMapper callStateMapper = new CallStateMapper(this, null);
        // NotCallState is given as the initial value, held until the combined flow produces its
        // first state.
        this.uiState = i7.G_2.m(new i7.w_2(repository.callState, this.isRequesting, callStateMapper), androidx.lifecycle.ViewModelKt.getViewModelScope(this), i7.K_2.a, NotCallState.INSTANCE);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        EventName screen = EventName.INCOMING_CALL;
        this.analytics.logScreenView(screen);
    }

    public final void acceptCall(ActionSource from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Ordinal 0 maps to SCREEN and ordinal 1 to NOTIFICATION. Any other ordinal throws
        // NoWhenBranchMatchedException, so a new ActionSource constant needs a branch here and in
        // rejectCall.
        int ordinal = from.ordinal();
        ScreenEventType eventType;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            eventType = ScreenEventType.NOTIFICATION;
        } else {
            eventType = ScreenEventType.SCREEN;
        }
        // The connection type comes from the capabilities of the active network. The casts require
        // networkTracker to be a ConnectivityMonitor holding a ConnectivityManager.
        ConnectivityMonitor networkTracker = (ConnectivityMonitor) this.systemServices.networkTracker;
        ConnectivityManager connectivityManager = (ConnectivityManager) networkTracker.connectivityManager;
        AcceptTap acceptTap = new AcceptTap(eventType,
                networkTracker.connectionType(connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())));
        this.analytics.logAnalyticsEvent(acceptTap);
        this.isRequesting.getClass();
        // Accept does not act on the call here. It raises isRequesting and leaves the rest to
        // onResultPermission.
        this.isRequesting.m(null, Boolean.TRUE);
    }

    public final void rejectCall(ActionSource from) {
        Intrinsics.checkNotNullParameter(from, "from");
        int ordinal = from.ordinal();
        ScreenEventType eventType;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            eventType = ScreenEventType.NOTIFICATION;
        } else {
            eventType = ScreenEventType.SCREEN;
        }
        ConnectivityMonitor networkTracker = (ConnectivityMonitor) this.systemServices.networkTracker;
        ConnectivityManager connectivityManager = (ConnectivityManager) networkTracker.connectivityManager;
        RejectTap rejectTap = new RejectTap(eventType,
                networkTracker.connectionType(connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())));
        this.analytics.logAnalyticsEvent(rejectTap);
        // Rejecting skips the permission step: the coroutine starts at once and isRequesting is
        // not touched.
        CoroutineLauncher.launch(this, null, new RejectCallCoroutine(this, null), 3);
    }

    /**
     * The permission screen's answer to an accept: with every permission granted the invite is
     * accepted; otherwise the request ends and the incoming screen shows again.
     */
    public final void onResultPermission(PermissionResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof AllGranted) {
            CoroutineLauncher.launch(this, null, new AcceptCallCoroutine(this, null), 3);
        } else {
            this.isRequesting.m(null, Boolean.FALSE);
        }
    }

    /** The registrar that holds the voice call manager (read by Accept/RejectCallCoroutine). */
    public final TwilioPushRegistrar getStrategy() {
        return this.repository;
    }
}
