/*
 * Hosts the incoming-call screen as a Hilt-aware fragment that draws Compose content driven by a
 * CallViewModel. On attach it wraps its context and sets up a navigator once. showContent collects
 * the view model's state, launches a remembered effect keyed on each state value, and builds four
 * cached callbacks: accept, reject, a permission result handler, and an error action bound to the
 * fragment. Unlike the calling screen, it always draws, with no early exit. The view model
 * observes the fragment lifecycle once the view exists.
 */
package jp.co.brimeren.call.view;

import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import navigation.FragmentNavigator;

import app.call.CallActionInvoker;
import app.call.CallViewModel;
import app.call.FragmentViewModelStoreProvider;
import call.IncomingCallEntryPoint;
import app.call.IncomingCallStateCollector;

import di.FragmentComponentImpl;
import app.inject.AppComponent;

import app.call.incoming.CallActionRunner;

import app.screens.FragmentContentLambda;
import screens.ReferenceLambda;
import app.screens.ScreenContentLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import hilt.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import incomingscreen.IncomingCallScreenHost;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The fragment is its own component manager, so generatedComponent works before injection.
 */
public final class IncomingCallFragment extends Fragment implements GeneratedComponentManager<Object> {
   public final Object lock = new Object();
   /**
    * The field is volatile so the unlocked check in generatedComponent sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * This guards the one-time component lookup and navigator creation across both onAttach
    * overloads.
    */
   public boolean injected = false;
   public boolean contextInitialized;
   public FragmentContextWrapper hiltContext;
   public final ViewModelLazy viewModelDelegate;
   public FragmentNavigator navigator;

   @Override
   public final void onAttach(Context context) {
      // super.onAttach must come first, because initContext wraps the base context that it sets.
      super.onAttach(context);
      this.initContext();
      if (!this.injected) {
         this.injected = true;
         AppComponent singletonComponent = ((FragmentComponentImpl) (IncomingCallEntryPoint) this.generatedComponent()).singletonComponent;
         this.navigator = new FragmentNavigator(this);
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // This fails when the fragment is re-attached to an activity other than the one behind the
      // existing wrapper. It passes on the first attach, while hiltContext is null.
      Preconditions.checkState(this.hiltContext == null || FragmentComponentManager.findActivity(this.hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      if (!this.injected) {
         this.injected = true;
         AppComponent singletonComponent = ((FragmentComponentImpl) (IncomingCallEntryPoint) this.generatedComponent()).singletonComponent;
         this.navigator = new FragmentNavigator(this);
      }

   }

   public IncomingCallFragment() {
      // The ViewModelLazy creates CallViewModel on the first getValue, using three producers bound
      // to this fragment for the store, the factory and the extras.
      this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CallViewModel.class), new FragmentViewModelStoreProvider(this, 0), new FragmentViewModelStoreProvider(this, 2), new FragmentViewModelStoreProvider(this, 1));
   }

   /**
    * This uses double-checked locking, so the manager is created once even if two threads call it
    * together.
    */
   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         Object lock = this.lock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public final void showContent(int changed, Composer composer) {
      composer.startRestartGroup(-1345481761);
      // skipped when the fragment instance is unchanged and the composer allows skipping
      if ((((changed & 6) == 0 ? (composer.changedInstance(this) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ViewModelLazy viewModelDelegate = this.viewModelDelegate;
         // collectAsState subscribes to the view model's uiState, so each new state recomposes
         // this body.
         State state = SnapshotStateKt.collectAsState(((CallViewModel) viewModelDelegate.getValue()).uiState, null, composer, 0, 1);
         IncomingCallUiState uiState = (IncomingCallUiState) state.getValue();
         composer.startReplaceGroup(685557187);
         // The collector is rebuilt when either the State object or this fragment changes, because
         // it captures both.
         boolean collectorChanged = composer.changed(state) | composer.changedInstance(this);
         Object collector = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (collectorChanged || collector == empty) {
            collector = new IncomingCallStateCollector(this, state, null);
            composer.updateRememberedValue(collector);
         }
         Function2 stateEffect = (Function2) collector;
         composer.endReplaceGroup();
         // The effect is keyed on the state value, so each new value cancels the running collector
         // and launches it again.
         EffectsKt.LaunchedEffect(uiState, stateEffect, composer, 0);

         // The state is read again here, and this read is what gets passed to the screen below.
         IncomingCallUiState currentState = (IncomingCallUiState) state.getValue();
         CallViewModel acceptViewModel = (CallViewModel) viewModelDelegate.getValue();
         composer.startReplaceGroup(685567515);
         boolean acceptChanged = composer.changedInstance(acceptViewModel);
         Object accept = composer.rememberedValue();
         // The accept reference is cached keyed on the view-model instance, so the same Function0
         // is reused until the view model changes.
         if (acceptChanged || accept == empty) {
            accept = new CallActionInvoker(0, acceptViewModel, CallViewModel.class, "onClickAccept", "onClickAccept(Ljp/co/brimeren/call/view/ActionFrom;)V", 0, 0);
            composer.updateRememberedValue(accept);
         }
         Function0 callAccept = (Function0) accept;
         composer.endReplaceGroup();

         CallViewModel rejectViewModel = (CallViewModel) viewModelDelegate.getValue();
         composer.startReplaceGroup(685569371);
         boolean rejectChanged = composer.changedInstance(rejectViewModel);
         Object reject = composer.rememberedValue();
         // This works like accept, bound to onClickReject.
         if (rejectChanged || reject == empty) {
            CallActionInvoker rejectReference = new CallActionInvoker(0, rejectViewModel, CallViewModel.class, "onClickReject", "onClickReject(Ljp/co/brimeren/call/view/ActionFrom;)V", 0, 1);
            composer.updateRememberedValue(rejectReference);
            reject = rejectReference;
         }
         Function0 callReject = (Function0) reject;
         composer.endReplaceGroup();

         CallViewModel permissionViewModel = (CallViewModel) viewModelDelegate.getValue();
         composer.startReplaceGroup(685571392);
         boolean permissionChanged = composer.changedInstance(permissionViewModel);
         Object permission = composer.rememberedValue();
         // The permission handler takes one argument and is used as a Function1.
         if (permissionChanged || permission == empty) {
            permission = new ReferenceLambda(1, permissionViewModel, CallViewModel.class, "onResultPermission", "onResultPermission(Ljp/co/brimeren/permission/entity/PermissionResult;)V", 0, 9);
            composer.updateRememberedValue(permission);
         }
         KFunction permissionFunction = (KFunction) permission;
         composer.endReplaceGroup();
         Function1 resultPermission = (Function1) permissionFunction;

         composer.startReplaceGroup(685573411);
         boolean errorChanged = composer.changedInstance(this);
         Object error = composer.rememberedValue();
         // The error action is keyed on this fragment rather than the view model, because it is
         // built from the fragment.
         if (errorChanged || error == empty) {
            error = new CallActionRunner(this, 3);
            composer.updateRememberedValue(error);
         }
         Function0 errorAction = (Function0) error;
         composer.endReplaceGroup();
         // A new IncomingCallUiEvent bundles the four cached callbacks on each pass, and the
         // screen is drawn with the latest state.
         IncomingCallScreenHost.IncomingCallScreen(currentState, new IncomingCallUiEvent(callAccept, callReject, resultPermission, errorAction), composer, 0);
      }

      // The restart group is closed on both the skip path and the draw path, and a restart lambda
      // is registered when a scope exists.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new FragmentContentLambda(this, changed, 3));
      }

   }

   @Override
   public final Context getContext() {
      // This returns null only when the base context is missing and contextInitialized is false.
      // Otherwise it returns the Hilt wrapper, even after detach.
      if (super.getContext() == null && !this.contextInitialized) {
         return null;
      }
      this.initContext();
      return this.hiltContext;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory wraps the default one, so view models can be built from the Hilt graph.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * The wrapper is created only on the first call and then kept for the fragment's lifetime.
    */
   public final void initContext() {
      if (this.hiltContext == null) {
         Context baseContext = super.getContext();
         this.hiltContext = new FragmentContextWrapper(baseContext, this);
         this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // This throws IllegalStateException when the fragment is not attached.
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      ComposeView composeView = new ComposeView(context);
      // The content lambda is bound to this fragment, which is where the drawing reaches
      // showContent.
      composeView.setContent(new U.a_2(-566856309, new ScreenContentLambda(this, 4), true));
      return composeView;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater see the Hilt wrapper context.
      return result.cloneInContext(new FragmentContextWrapper(result, this));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // This creates the view model if it does not exist yet, and registers it on the fragment's
      // lifecycle, not the view lifecycle.
      this.getLifecycle().addObserver((CallViewModel) this.viewModelDelegate.getValue());
   }
}
