package jp.co.brimeren.tap.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;
import authstub.AuthApiStandIn;
import com.google.android.gms.measurement.AppMeasurementService;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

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
        // Analytics keeps its state for the whole JVM and looks at the permissions again only once a second has passed
        // on the clock since it last found them missing (in this or an earlier test): let a minute pass
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        AppMeasurementService service = Robolectric.buildService(AppMeasurementService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AppMeasurementService.class),
                service.onBind(new Intent("com.google.android.gms.measurement.START")));
        ShadowLog.setLoggable("FA", Log.VERBOSE);
    }
}
