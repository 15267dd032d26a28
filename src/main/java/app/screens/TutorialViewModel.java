package app.screens;

import W1.W_2;
import W1.r_2;

import i7.B_2;
import i7.G_2;
import i7.V_2;

import analytics.events.EventName;
import app.context.ActivityContextHolder;
import app.messaging.AppServiceAdapter;
import app.preferences.PreferenceStore;
import jp.co.brimeren.tutorial.view.TutorialUiState;

public final
class TutorialViewModel extends W_2 implements W1.e_2
{
	public final PreferenceStore preferences;
	public final ActivityContextHolder analytics;
	public final AppServiceAdapter navigator;
	/**
	 * Starts in InitialState; uiState wraps the same flow object.
	 */
	public final V_2 mutableUiState;
	public final B_2 uiState;

	public TutorialViewModel(PreferenceStore preferences, ActivityContextHolder analytics, AppServiceAdapter navigator) {
		this.preferences = preferences;
		this.analytics = analytics;
		this.navigator = navigator;
			TutorialUiState tutorialUiState = new TutorialUiState(InitialState.INSTANCE);
			V_2 stateFlow = G_2.c(tutorialUiState);
			mutableUiState = stateFlow;
		uiState = new B_2(stateFlow);
	}

	@Override
	public final void g(r_2 owner) {
		V6.k_2.f(owner, "owner");
		EventName eventName = EventName.TUTORIAL;
		navigator.logScreenView(eventName);
	}
}
