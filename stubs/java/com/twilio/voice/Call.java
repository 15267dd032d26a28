/*
 * Unlike the Twilio Voice SDK call, which connects over the network, this one reaches CONNECTED in
 * a single main-looper task and never calls onConnectFailure, onReconnecting, onReconnected or
 * onCallQualityWarningsChanged.
 */
package com.twilio.voice;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Set;

/**
 * Stand-in for the Twilio Voice SDK's call (see CallInvite.accept). There is no media: the call
 * reports ringing and connected through its listener on the main looper, keeps its mute and hold
 * state, and disconnect ends it (onDisconnected with no error).
 */
public class Call {
    /** Call states. */
    public enum State {
        CONNECTING,
        RINGING,
        CONNECTED,
        RECONNECTING,
        DISCONNECTED
    }

    /** Quality warnings the SDK raises. */
    public enum CallQualityWarning {
        WARN_HIGH_RTT,
        WARN_HIGH_JITTER,
        WARN_HIGH_PACKET_LOSS,
        WARN_LOW_MOS,
        WARN_CONSTANT_AUDIO_IN_LEVEL,
        WARN_CONSTANT_AUDIO_OUTPUT_LEVEL
    }

    /** Call events. */
    public interface Listener {
        void onRinging(Call call);

        void onConnectFailure(Call call, CallException callException);

        void onConnected(Call call);

        void onReconnecting(Call call, CallException callException);

        void onReconnected(Call call);

        void onDisconnected(Call call, CallException callException);

        default void onCallQualityWarningsChanged(Call call, Set<CallQualityWarning> currentWarnings,
                                                  Set<CallQualityWarning> previousWarnings) {
        }
    }

    private final String sid;
    private final String from;
    private final String to;
    private final Listener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private State state = State.CONNECTING;
    private boolean muted;
    private boolean onHold;

    Call(String sid, String from, String to, Listener listener) {
        this.sid = sid;
        this.from = from;
        this.to = to;
        this.listener = listener;
    }

    void connect() {
        main.post(() -> {
            if (state != State.CONNECTING) {
                return;
            }
            state = State.RINGING;
            listener.onRinging(this);
            state = State.CONNECTED;
            Log.i(Voice.TAG, "connected callSid=" + sid);
            listener.onConnected(this);
        });
    }

    public String getSid() {
        return sid;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public synchronized State getState() {
        return state;
    }

    public synchronized boolean isMuted() {
        return muted;
    }

    public synchronized void mute(boolean mute) {
        muted = mute;
        Log.i(Voice.TAG, "mute=" + mute + " callSid=" + sid);
    }

    public synchronized boolean isOnHold() {
        return onHold;
    }

    /**
     * Only the flag changes here, while in the SDK hold also holds the call's audio.
     */
    public synchronized void hold(boolean hold) {
        onHold = hold;
    }

    public void disconnect() {
        synchronized (this) {
            if (state == State.DISCONNECTED) {
                return;
            }
            state = State.DISCONNECTED;
        }
        Log.i(Voice.TAG, "disconnect callSid=" + sid);
        main.post(() -> listener.onDisconnected(this, null));
    }
}
