// STAND-IN for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config is not served here).
// Only the members the app calls. The values that the Firebase project's console would hold come from one
// setting: the system property firebase.remoteConfig, else the environment variable FIREBASE_REMOTE_CONFIG,
// as KEY=VALUE pairs separated by spaces. They answer as values fetched and activated earlier; no fetch
// reaches a server, so nothing new is activated. A key without a value answers the static default.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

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
        return values().getOrDefault(key, "");
    }

    /** A key without a value answers the static default 0, as the real class does. */
    public long getLong(String key) {
        String value = values().get(key);
        return value == null ? 0L : Long.parseLong(value);
    }

    /** The console's values, read from the setting each time. */
    private static Map<String, String> values() {
        Map<String, String> values = new HashMap<>();
        String setting = System.getProperty("firebase.remoteConfig", System.getenv("FIREBASE_REMOTE_CONFIG"));
        for (String pair : setting == null ? new String[0] : setting.trim().split("\\s+")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return values;
    }
}
