/*
 * Holds single-call static helpers: one builds a DelegateLastClassLoader, two switch on a
 * CallActivity's lock-screen behaviour, and one does nothing.
 */
package app.call;

import dalvik.system.DelegateLastClassLoader;

import jp.co.brimeren.call.view.CallActivity;

// Static wrappers around platform calls that need a newer API level.
public abstract class ActivityWindowFlags {
    public static DelegateLastClassLoader createDelegateLastClassLoader(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void doNothing() {
    }

    public static void setTurnScreenOn(CallActivity callActivity) {
        // Lets the activity turn the screen on when it is shown.
        callActivity.setTurnScreenOn(true);
    }

    public static void setShowWhenLocked(CallActivity callActivity) {
        // Lets the activity show on top of the lock screen.
        callActivity.setShowWhenLocked(true);
    }
}
