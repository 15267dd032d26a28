/*
 * Unlike the SDK invite, neither answer reaches a server: reject only marks the invite answered
 * and logs it, and accept returns a Call that connects locally.
 */
package com.twilio.voice;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the Twilio Voice SDK's incoming invite, built by Voice.handleMessage. accept returns
 * a Call that reports connected through its listener on the main looper; reject ends the invite.
 * An invite is answered once.
 */
public class CallInvite {
    private final String callSid;
    private final String from;
    private final String to;
    private final Map<String, String> customParameters;
    private boolean answered;

    CallInvite(String callSid, String from, String to, Map<String, String> customParameters) {
        this.callSid = callSid;
        this.from = from;
        this.to = to;
        this.customParameters = Collections.unmodifiableMap(customParameters);
    }

    public String getCallSid() {
        return callSid;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public Map<String, String> getCustomParameters() {
        return customParameters;
    }

    public synchronized Call accept(Context context, Call.Listener listener) {
        if (context == null || listener == null) {
            throw new NullPointerException("context and listener must not be null");
        }
        if (answered) {
            throw new IllegalStateException("call invite already answered");
        }
        answered = true;
        Log.i(Voice.TAG, "accept callSid=" + callSid);
        Call call = new Call(callSid, from, to, listener);
        call.connect();
        return call;
    }

    public synchronized void reject(Context context) {
        if (context == null) {
            throw new NullPointerException("context must not be null");
        }
        if (answered) {
            return;
        }
        answered = true;
        Log.i(Voice.TAG, "reject callSid=" + callSid);
    }
}
