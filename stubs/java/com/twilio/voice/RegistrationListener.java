package com.twilio.voice;

/** Stand-in for the Twilio Voice SDK's registration callback (see Voice). */
public interface RegistrationListener {
    void onRegistered(String accessToken, String fcmToken);

    void onError(RegistrationException registrationException, String accessToken, String fcmToken);
}
