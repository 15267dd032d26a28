// STAND-IN for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config is not served here).
// Only the members the app calls. It answers as a device that never fetched: no fetch reaches a
// server, nothing new is activated, and every value is the in-app default.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Nothing is fetched, so nothing new is activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** A key without a value answers the static default "", as the real class does. */
    public String getString(String key) {
        return "";
    }

    /** A key without a value answers the static default 0, as the real class does. */
    public long getLong(String key) {
        return 0L;
    }
}
