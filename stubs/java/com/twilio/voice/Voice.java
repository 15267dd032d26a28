package com.twilio.voice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Twilio Voice SDK entry point (com.twilio:voice-android needs Twilio's cloud and
 * native code). Only the members the app calls: setEdge, register, handleMessage.
 * register checks its arguments and answers through the listener on the main looper; each
 * registration is written to the log (tag "TwilioVoice") so a run can see it. handleMessage turns a
 * voice push message's data into a CallInvite or CancelledCallInvite.
 */
public abstract class Voice {
    static final String TAG = "TwilioVoice";

    private static String edge = "roaming";

    /** Registration channels. */
    public enum RegistrationChannel {
        FCM,
        GCM
    }

    private Voice() {
    }

    public static void setEdge(String edge) {
        if (edge == null || edge.isEmpty()) {
            throw new IllegalArgumentException("edge must not be null or empty");
        }
        Voice.edge = edge;
    }

    public static String getEdge() {
        return edge;
    }

    public static void register(String accessToken, RegistrationChannel registrationChannel, String registrationToken,
                                RegistrationListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener must not be null");
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (accessToken == null || accessToken.isEmpty() || registrationChannel == null
                || registrationToken == null || registrationToken.isEmpty()) {
            Log.w(TAG, "register rejected: accessToken=" + accessToken + " channel=" + registrationChannel
                    + " token=" + registrationToken);
            RegistrationException error = new RegistrationException(20101, "Invalid Access Token",
                    "access token, channel and registration token are required");
            main.post(() -> listener.onError(error, String.valueOf(accessToken), String.valueOf(registrationToken)));
            return;
        }
        Log.i(TAG, "registered channel=" + registrationChannel + " token=" + registrationToken + " edge=" + edge);
        main.post(() -> listener.onRegistered(accessToken, registrationToken));
    }

    /**
     * Reads a voice push message. Returns false when the data is not a voice service message
     * (no twi_message_type of "twilio.voice.call" or "twilio.voice.cancel").
     */
    public static boolean handleMessage(Context context, Map<String, String> data, MessageListener listener) {
        if (context == null || data == null || listener == null) {
            throw new NullPointerException("context, data and listener must not be null");
        }
        String type = data.get("twi_message_type");
        if (!"twilio.voice.call".equals(type) && !"twilio.voice.cancel".equals(type)) {
            return false;
        }
        String callSid = data.get("twi_call_sid");
        if (callSid == null) {
            return false;
        }
        String from = data.get("twi_from");
        String to = data.get("twi_to");
        Map<String, String> customParameters = new HashMap<>();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            if (!entry.getKey().startsWith("twi_")) {
                customParameters.put(entry.getKey(), entry.getValue());
            }
        }
        Log.i(TAG, "message " + type + " callSid=" + callSid + " from=" + from + " params=" + customParameters);
        if ("twilio.voice.call".equals(type)) {
            listener.onCallInvite(new CallInvite(callSid, from, to, customParameters));
        } else {
            listener.onCancelledCallInvite(new CancelledCallInvite(callSid, from, to, customParameters),
                    new CallException(31008, "Call Cancelled", "The incoming call was cancelled by the caller"));
        }
        return true;
    }
}
