/*
 * Broadcast receiver that handles each broadcast in two steps. First it takes its CallConfig from
 * the application's Hilt component, once per receiver. Then it hands a new DisconnectCallCoroutine
 * with EmptyCoroutineContext to f7.y_2.w. The coroutine reads the injected value back through
 * getCallings.
 */
package app.call;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.inject.AppComponent;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import push.CallConfig;

public final class CallBroadcastReceiver extends BroadcastReceiver {
    public CallConfig component;
    /**
     * The lock guards the one-time injection. The injected flag is volatile so the unlocked first
     * check sees a write made under the lock by another thread.
     */
    public final Object lock = new Object();
    public volatile boolean injected = false;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Injection runs before the parameter checks and the coroutine, so component is set by the
        // time the coroutine reads it.
        injectIfNeeded(context, intent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        DisconnectCallCoroutine disconnectCallCoroutine = new DisconnectCallCoroutine(this, null);
        f7.y_2.w(EmptyCoroutineContext.INSTANCE, disconnectCallCoroutine);
    }

    public final void injectIfNeeded(Context context, Intent intent) {
        if (!this.injected) {
            // The flag is checked again under the lock, because another thread may have finished
            // injection between the first check and taking the lock.
            synchronized (this.lock) {
                if (!this.injected) {
                    Application application = Contexts.getApplication(context.getApplicationContext());
                    boolean hasComponent = application instanceof GeneratedComponentManager;
                    if (hasComponent) {
                        CallEntryPoint callEntryPoint = (CallEntryPoint) ((GeneratedComponentManager) application).generatedComponent();
                        this.component = ((AppComponent) callEntryPoint).getCallStatusImpl();
                        // The flag is set only after component is assigned, so any thread that
                        // reads true through the volatile field also sees the component.
                        this.injected = true;
                    } else {
                        // If the application is not a GeneratedComponentManager, nothing is
                        // injected and the broadcast ends with this exception.
                        throw new IllegalArgumentException("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: " + application.getClass());
                    }
                }
            }
        }
    }

    /** The injected call status (read by DisconnectCallCoroutine). */
    public final CallConfig getCallings() {
        return this.component;
    }
}
