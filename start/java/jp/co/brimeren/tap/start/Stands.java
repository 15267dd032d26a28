package jp.co.brimeren.tap.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;
import authstub.AuthApiStandIn;
import com.google.android.gms.measurement.AppMeasurementService;
import org.robolectric.Robolectric;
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

    /**
     * What a phone does for the app and Robolectric leaves out: the normal permissions are granted at install, and
     * binding the app's own measurement service (Firebase Analytics without Play services) reaches that service.
     * Firebase Analytics then logs each event it records at verbose level (tag FA), as
     * `adb shell setprop log.tag.FA VERBOSE` makes it.
     */
    public static void phone(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        AppMeasurementService service = Robolectric.buildService(AppMeasurementService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AppMeasurementService.class),
                service.onBind(new Intent("com.google.android.gms.measurement.START")));
        ShadowLog.setLoggable("FA", Log.VERBOSE);
    }
}
