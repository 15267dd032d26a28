package adapter

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Holds the app's Firebase Remote Config instance. */
class RemoteConfigWrapper(
    val remoteConfig: FirebaseRemoteConfig,
)
