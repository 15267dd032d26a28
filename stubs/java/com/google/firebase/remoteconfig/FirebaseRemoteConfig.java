// STAND-IN for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config is not served here).
// Only the members the app calls. It answers as a device that never fetched: no fetch reaches a
// server, nothing new is activated, and every value is the in-app default.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private final Map<String, Object> defaults = new HashMap<>();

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

    /** The in-app defaults (replaces the earlier ones), which the getters answer with. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        this.defaults.putAll(defaults);
        return Tasks.forResult(null);
    }

    /** A key without a value answers the static default "", as the real class does. */
    public String getString(String key) {
        Object value = defaults.get(key);
        return value == null ? "" : value.toString();
    }

    /** A key without a value answers the static default 0, as the real class does. */
    public long getLong(String key) {
        Object value = defaults.get(key);
        return value == null ? 0L : Long.parseLong(value.toString());
    }
}
