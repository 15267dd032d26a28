package jp.co.brimeren.tap.start;

import authstub.AuthApiStandIn;
import org.robolectric.shadows.ShadowLog;

/** Starts the stand-ins that the app needs on this machine (README: stubs/) and points the app at them. */
public final class Stands {
    private Stands() {}

    public static AuthApiStandIn start() throws Exception {
        AuthApiStandIn auth = AuthApiStandIn.start();
        System.setProperty("app.api.baseUrl", auth.baseUrl());
        // the app's log (analytics events, the voice stand-in) goes to the output of the run
        ShadowLog.stream = System.out;
        return auth;
    }
}
