package jp.co.brimeren.call.view;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import M.V_2;
import M.b0_2;
import M.d_2;
import M.o_2;
import M.q0_2;

import navigation.FragmentNavigator;

import app.call.CallActionInvoker;
import app.call.CallViewModel;
import app.call.FragmentViewModelStoreProvider;
import call.IncomingCallEntryPoint;
import app.call.IncomingCallStateCollector;

import di.FragmentComponentImpl;
import di.SingletonComponentImpl;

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
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import incomingscreen.IncomingCallScreenHost;

/**
 * Shows the incoming-call screen in a ComposeView backed by a CallViewModel. It uses the same
 * attach and component setup as CallingFragment.
 */
public final class IncomingCallFragment extends Fragment implements GeneratedComponentManager<Object> {
   public final Object lock = new Object();
   public volatile FragmentComponentManager componentManager;
   public boolean injected = false;
   public boolean contextInitialized;
   public FragmentContextWrapper hiltContext;
   public final ViewModelLazy viewModelDelegate;
   public FragmentNavigator navigator;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      // Guards navigator creation so it happens once, even if both onAttach overloads run.
      if (!this.injected) {
         this.injected = true;
         SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) (IncomingCallEntryPoint) this.generatedComponent()).singletonComponent;
         this.navigator = new FragmentNavigator(singletonComponent.applicationContextModule);
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Precondition: the wrapped context is unset or belongs to the activity now attaching.
      a.a_2.k(this.hiltContext == null || FragmentComponentManager.findActivity(this.hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      if (!this.injected) {
         this.injected = true;
         SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) (IncomingCallEntryPoint) this.generatedComponent()).singletonComponent;
         this.navigator = new FragmentNavigator(singletonComponent.applicationContextModule);
      }

   }

   public IncomingCallFragment() {
      // The view model is built lazily from three FragmentViewModelStoreProvider instances on this
      // fragment; nothing is created until getValue.
      this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CallViewModel.class), new FragmentViewModelStoreProvider(this, 0), new FragmentViewModelStoreProvider(this, 2), new FragmentViewModelStoreProvider(this, 1));
   }

   @Override
   public final Object generatedComponent() {
      // The volatile field and the inner null check together guarantee a single
      // FragmentComponentManager across threads.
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

   public final void showContent(int changed, o_2 composer) {
      // In the skip test below, changed = 6 keeps its own bits: 6 & 3 = 2, so skipping then
      // depends only on composer.x().
      composer.S(-1345481761);
      // skipped when the fragment instance is unchanged and the composer allows skipping
      if ((((changed & 6) == 0 ? (composer.h(this) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         ViewModelLazy viewModelDelegate = this.viewModelDelegate;
         b0_2 state = X6.a_2.o(((CallViewModel) viewModelDelegate.getValue()).uiState, composer);
         IncomingCallUiState uiState = (IncomingCallUiState) state.getValue();
         composer.Q(685557187);
         // The collector is rebuilt when either the state holder or this fragment differs. The
         // effect itself is keyed on the state value read just above.
         boolean collectorChanged = composer.f(state) | composer.h(this);
         Object collector = composer.G();
         V_2 empty = M.k_2.a;
         if (collectorChanged || collector == empty) {
            collector = new IncomingCallStateCollector(this, state, null);
            composer.Z(collector);
         }
         Function2 stateEffect = (Function2) collector;
         composer.p(false);
         d_2.e(composer, stateEffect, uiState);

         // Read again after the effect is registered; this second snapshot is what the screen
         // shows.
         IncomingCallUiState currentState = (IncomingCallUiState) state.getValue();
         CallViewModel acceptViewModel = (CallViewModel) viewModelDelegate.getValue();
         composer.Q(685567515);
         boolean acceptChanged = composer.h(acceptViewModel);
         Object accept = composer.G();
         // Accept and reject are method references on the current view model, rebuilt only when
         // that instance changes or nothing is stored.
         if (acceptChanged || accept == empty) {
            accept = new CallActionInvoker(0, acceptViewModel, CallViewModel.class, "onClickAccept", "onClickAccept(Ljp/co/brimeren/call/view/ActionFrom;)V", 0, 0);
            composer.Z(accept);
         }
         Function0 callAccept = (Function0) accept;
         composer.p(false);

         CallViewModel rejectViewModel = (CallViewModel) viewModelDelegate.getValue();
         composer.Q(685569371);
         boolean rejectChanged = composer.h(rejectViewModel);
         Object reject = composer.G();
         if (rejectChanged || reject == empty) {
            CallActionInvoker rejectReference = new CallActionInvoker(0, rejectViewModel, CallViewModel.class, "onClickReject", "onClickReject(Ljp/co/brimeren/call/view/ActionFrom;)V", 0, 1);
            composer.Z(rejectReference);
            reject = rejectReference;
         }
         Function0 callReject = (Function0) reject;
         composer.p(false);

         CallViewModel permissionViewModel = (CallViewModel) viewModelDelegate.getValue();
         composer.Q(685571392);
         boolean permissionChanged = composer.h(permissionViewModel);
         Object permission = composer.G();
         if (permissionChanged || permission == empty) {
            permission = new ReferenceLambda(1, permissionViewModel, CallViewModel.class, "onResultPermission", "onResultPermission(Ljp/co/brimeren/permission/entity/PermissionResult;)V", 0, 9);
            composer.Z(permission);
         }
         KFunction permissionFunction = (KFunction) permission;
         composer.p(false);
         Function1 resultPermission = (Function1) permissionFunction;

         // Unlike the view model callbacks, the error action is keyed only on this fragment,
         // because it is built from the fragment itself.
         composer.Q(685573411);
         boolean errorChanged = composer.h(this);
         Object error = composer.G();
         if (errorChanged || error == empty) {
            error = new CallActionRunner(this, 3);
            composer.Z(error);
         }
         Function0 errorAction = (Function0) error;
         composer.p(false);
         IncomingCallScreenHost.IncomingCallScreen(currentState, new IncomingCallUiEvent(callAccept, callReject, resultPermission, errorAction), composer, 0);
      }

      // The scope gets a FragmentContentLambda on both the skipped path and the full path.
      q0_2 scope = composer.r();
      if (scope != null) {
         scope.d = new FragmentContentLambda(this, changed, 3);
      }

   }

   @Override
   public final Context getContext() {
      // Returns null only before attach, when no wrapper has been built. Otherwise it returns the
      // fragment-scoped wrapper.
      if (super.getContext() == null && !this.contextInitialized) {
         return null;
      }
      this.initContext();
      return this.hiltContext;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return z2.y_2.r(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initContext() {
      if (this.hiltContext == null) {
         Context baseContext = super.getContext();
         this.hiltContext = new FragmentContextWrapper(baseContext, this);
         this.contextInitialized = z2.y_2.s(super.getContext());
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      ComposeView composeView = new ComposeView(context);
      composeView.setContent(new U.a_2(-566856309, new ScreenContentLambda(this, 4), true));
      return composeView;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      return result.cloneInContext(new FragmentContextWrapper(result, this));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Hands the view model to the fragment lifecycle on each view creation.
      this.getLifecycle().a((CallViewModel) this.viewModelDelegate.getValue());
   }
}
