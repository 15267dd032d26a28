package app.call;

import W1.W_2;

import analytics.events.EventName;

import flow.AnalyticsPropertyFlow;

import i7.V_2;

import app.messaging.AppServiceAdapter;

import push.CallConfig;
import push.MappedFlow;
import push.PushTokenController;

/**
 * Builds one UI state from the call status, the audio settings, the push token and registration
 * state, a pending action and a busy flag.
 */
public final class IncomingCallViewModel extends W_2 implements W1.e_2 {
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
        // These start as null and false. Because both feed the combined state, writing to either
        // re-emits it.
        this.pendingAction = i7.G_2.c(null);
        this.isBusy = i7.G_2.c(Boolean.FALSE);
        MappedFlow configFlow = new MappedFlow(useCases.audioRoute, 4);
        SubscriptionRepository subscriptionRepository = new SubscriptionRepository(5, null);
        i7.g_2[] flowArray3 = {useCases.muted, useCases.speakerAvailable, useCases.qualityWarnings, configFlow};
        // Folds mute, speaker availability, quality warnings and the mapped audio route into one
        // value for the outer combine.
        AnalyticsPropertyFlow pairApplySettings = new AnalyticsPropertyFlow(4, flowArray3, subscriptionRepository);
        PushStateCombiner emptyTransformAction = new PushStateCombiner(3, null);
        i7.w_2 filterListReady = new i7.w_2(settings.tokenState, settings.registrationState, emptyTransformAction);
        NotificationSettingsUpdater superviseDismiss = new NotificationSettingsUpdater(null);
        i7.g_2[] flowArray4 = {useCases.callStatus, pairApplySettings, filterListReady, this.pendingAction, this.isBusy};
        AnalyticsPropertyFlow mapperFlow = new AnalyticsPropertyFlow(5, flowArray4, superviseDismiss);
        this.uiState = i7.G_2.m(mapperFlow, W1.P_2.i(this), i7.K_2.a, null);
    }

    @Override
    public final void g(W1.r_2 owner) {
        V6.k_2.f(owner, "owner");
        EventName screen = EventName.CALLING;
        this.tracker.logScreenView(screen);
    }
}
