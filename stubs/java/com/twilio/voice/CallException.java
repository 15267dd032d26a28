package com.twilio.voice;

/** Stand-in for the Twilio Voice SDK's call error (see Voice). */
public class CallException extends VoiceException {
    public CallException(int errorCode, String message, String explanation) {
        super(errorCode, message, explanation);
    }
}
