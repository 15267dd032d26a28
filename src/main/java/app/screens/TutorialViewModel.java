/*
 * View model for the tutorial screen that exposes its UI state as a read-only StateFlow starting
 * from InitialState. As a lifecycle observer, it logs a TUTORIAL screen view to analytics each
 * time its owner resumes, so a screen that is left and shown again is counted again.
 */
package app.screens;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import analytics.events.EventName;
import holder.ContextHolder;
import app.messaging.AppServiceAdapter;
import shape.PermissionChecker;
import jp.co.brimeren.tutorial.view.TutorialUiState;

public final
class TutorialViewModel extends ViewModel implements androidx.lifecycle.DefaultLifecycleObserver
{
	public final PermissionChecker permissionChecker;
	public final ContextHolder contextHolder;
	public final AppServiceAdapter analytics;
	public final MutableStateFlow<TutorialUiState> mutableUiState;
	public final StateFlow<TutorialUiState> uiState;

	public TutorialViewModel(PermissionChecker permissionChecker, ContextHolder contextHolder, AppServiceAdapter analytics) {
		this.permissionChecker = permissionChecker;
		this.contextHolder = contextHolder;
		this.analytics = analytics;
			TutorialUiState tutorialUiState = new TutorialUiState(InitialState.INSTANCE);
			// uiState wraps this same flow read-only, so any value written to mutableUiState
			// reaches collectors of uiState.
			MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(tutorialUiState);
			mutableUiState = stateFlow;
		uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateFlow);
	}

	@Override
	public final void onResume(LifecycleOwner owner) {
		// A null owner throws here before anything is logged; beyond this check the owner is not
		// used.
		Intrinsics.checkNotNullParameter(owner, "owner");
		EventName eventName = EventName.TUTORIAL;
		analytics.logScreenView(eventName);
	}
}
