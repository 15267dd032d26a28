/*
 * Holds a cancelled invite's call sid, from, to and custom parameters; the map is kept as a
 * read-only view.
 */
package com.twilio.voice;

import java.util.Collections;
import java.util.Map;

/** Stand-in for the Twilio Voice SDK's cancelled invite, built by Voice.handleMessage. */
public class CancelledCallInvite {
    private final String callSid;
    private final String from;
    private final String to;
    private final Map<String, String> customParameters;

    CancelledCallInvite(String callSid, String from, String to, Map<String, String> customParameters) {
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
}
