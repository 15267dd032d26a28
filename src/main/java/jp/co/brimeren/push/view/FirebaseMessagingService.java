/*
 * Receives Firebase Cloud Messaging callbacks and hands each one to a coroutine task. The service
 * is its own coroutine scope, and its context is the main dispatcher. A message or new token
 * arrives on a Firebase worker thread, but the task that handles it runs on the main thread and
 * keeps a reference back to this service. Dependencies are pulled once in onCreate from a lazily
 * built Hilt service component, before the framework's onCreate runs, so the repository and
 * settings fields are set before any callback.
 */
package jp.co.brimeren.push.view;

import analytics.AnalyticsRepository;

import components.ComponentManager;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import app.inject.AppComponent;
import di.ServiceComponentImpl;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import kotlin.jvm.internal.Intrinsics;

import launching.CoroutineScopes;

import kotlinx.coroutines.MainCoroutineDispatcher;


import com.google.firebase.messaging.RemoteMessage;

import push.TwilioPushRegistrar;

import pushtasks.FirebaseMessagingService_GeneratedInjector;
import pushtasks.MessageReceivedTask;
import pushtasks.NewTokenTask;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService
        implements CoroutineScope, ComponentManager {

    public final MainCoroutineDispatcher coroutineContext;
    public TwilioPushRegistrar repository;
    public AnalyticsRepository settings;

    public FirebaseMessagingService() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        this.coroutineContext = Dispatchers.getMain();
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        CoroutineScopes.launch(this, null, null, new MessageReceivedTask(this, message, null), 3);
    }

    @Override
    public final void onNewToken(String token) {
        // A null token throws here, before any task is built, rather than inside the coroutine.
        Intrinsics.checkNotNullParameter(token, "token");
        CoroutineScopes.launch(this, null, null, new NewTokenTask(this, token, null), 3);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    public volatile ServiceComponentManager componentManager;

    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null test inside it stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public boolean injected = false;

    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            AppComponent appComponent = ((ServiceComponentImpl) (FirebaseMessagingService_GeneratedInjector) generatedComponent()).getAppComponent();

            repository = appComponent.chatRepository();
            settings = appComponent.analyticsRepository();

            appComponent.createPowerAndNotifications();
        }
        super.onCreate();
    }
}
