package com.twilio.voice;

/** Stand-in for the Twilio Voice SDK's registration error (see Voice). */
public class RegistrationException extends VoiceException {
    public RegistrationException(int errorCode, String message, String explanation) {
        super(errorCode, message, explanation);
    }
}
