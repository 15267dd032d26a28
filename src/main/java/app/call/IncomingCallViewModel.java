/*
 * View model for the calling screen. uiState joins five inputs: the call status, a settings group,
 * a pair of token and registration states, the failed action in pendingAction, and isBusy. The
 * settings group is built from the mute state, speaker availability, quality warnings and the
 * mapped audio route. uiState runs in the view-model scope and starts at null. The speaker and
 * mute switches log an event, then launch a coroutine whose error handler is given pendingAction
 * and the action.
 */
package app.call;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.LifecycleOwner;

import jp.co.brimeren.call.view.CallingUiState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

import analytics.events.EventName;

import flow.AnalyticsPropertyFlow;

import i7.V_2;

import app.messaging.AppServiceAdapter;
import app.voice.StartAudioSwitch;
import app.voice.StopAudioSwitch;

import coroutines.CoroutineLauncher;

import telemetry.events.MuteSwitch;
import telemetry.events.SpeakerphoneSwitch;

import push.CallConfig;
import push.MappedFlow;
import push.PushTokenController;

public final class IncomingCallViewModel extends ViewModel implements androidx.lifecycle.DefaultLifecycleObserver {
    public final i7.B_2 uiState;
    public final CallConfig useCases;
    public final V_2 pendingAction;
    public final V_2 isBusy;
    public final PushTokenController settings;
    public final AppServiceAdapter tracker;

    public IncomingCallViewModel(CallConfig useCases, PushTokenController settings, AppServiceAdapter tracker) {
        this.useCases = useCases;
        this.settings = settings;
        this.tracker = tracker;
        // pendingAction starts at null, meaning no failed action. isBusy starts at FALSE.
        this.pendingAction = i7.G_2.c(null);
        this.isBusy = i7.G_2.c(Boolean.FALSE);
        MappedFlow configFlow = new MappedFlow(useCases.audioRoute, 4);
        SubscriptionRepository subscriptionRepository = new SubscriptionRepository(5, null);
        Flow[] flowArray3 = {useCases.muted, useCases.speakerAvailable, useCases.qualityWarnings, configFlow};
        AnalyticsPropertyFlow pairApplySettings = new AnalyticsPropertyFlow(4, flowArray3, subscriptionRepository);
        PushStateCombiner emptyTransformAction = new PushStateCombiner(3, null);
        i7.w_2 filterListReady = new i7.w_2(settings.tokenState, settings.registrationState, emptyTransformAction);
        NotificationSettingsUpdater superviseDismiss = new NotificationSettingsUpdater(null);
        Flow[] flowArray4 = {useCases.callStatus, pairApplySettings, filterListReady, this.pendingAction, this.isBusy};
        AnalyticsPropertyFlow mapperFlow = new AnalyticsPropertyFlow(5, flowArray4, superviseDismiss);
        // null is given as the initial value, so collectors see null until the combined flow
        // emits.
        this.uiState = i7.G_2.m(mapperFlow, androidx.lifecycle.ViewModelKt.getViewModelScope(this), i7.K_2.a, null);
        // The audio devices (speakerphone, earpiece, headsets) are watched while the calling screen is up.
        CoroutineLauncher.launch(this, null, new StartAudioSwitch(settings.getTwilio(), null), 3);
    }

    @Override
    protected final void onCleared() {
        // Stops watching the audio devices; the step does not suspend, so it runs here at once.
        new StopAudioSwitch(settings.getTwilio(), null).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        EventName screen = EventName.CALLING;
        this.tracker.logScreenView(screen);
    }

    /** Speaker switch: logs it and routes the audio; a failure shows as SPEAKER. */
    public final void onSpeakerModeChanged(boolean enabled) {
        this.tracker.logAnalyticsEvent(new SpeakerphoneSwitch(enabled));
        // The event is logged before the coroutine is launched, so it is recorded whether or not
        // routing later succeeds.
        launchAction(CallAction.SPEAKER, new ActivateCallCoroutine(this, enabled));
    }

    /** Mute switch: logs it and mutes or unmutes the call; a failure shows as MUTE. */
    public final void onMuteChanged(boolean muted) {
        this.tracker.logAnalyticsEvent(new MuteSwitch(muted));
        launchAction(CallAction.MUTE, new MuteCallCoroutine(this, muted));
    }

    /** The shown error has been seen: the failed action is cleared; after a failed call the screen ends. */
    public final void onHandleError(CallingUiState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.pendingAction.setValue(null);
        // Only a ConnectingCall state sets isBusy to TRUE. For any other state, clearing
        // pendingAction is the only effect.
        if (state instanceof callstate.ConnectingCall) this.isBusy.setValue(Boolean.TRUE);
    }

    private void launchAction(CallAction action, Function2 block) {
        // Each action runs in its own coroutine in the view-model scope, started at once, with an
        // ActionErrorHandler as a context element tying any failure to that action.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new ActionErrorHandler(this.pendingAction, action), CoroutineStart.DEFAULT, block);
    }
}
