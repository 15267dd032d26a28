package com.twilio.voice;

/** Stand-in for the Twilio Voice SDK's push-message callback (see Voice.handleMessage). */
public interface MessageListener {
    void onCallInvite(CallInvite callInvite);

    void onCancelledCallInvite(CancelledCallInvite cancelledCallInvite, CallException callException);
}
