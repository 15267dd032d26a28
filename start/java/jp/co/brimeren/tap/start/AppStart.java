package jp.co.brimeren.tap.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start (README): launches the app as a phone's launcher does, with the stand-ins running,
 * does the actions of the file named by -Dactions (one a line: tap TEXT, type TEXT, back, restart, allow, deny,
 * push KEY=VALUE ..., newtoken TOKEN, wait MS) and after each prints the texts on screen and writes
 * target/start/NN.png. Not part of the test run (surefire excludes it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
    private Service messagingService;
    private int step;
    private CharSequence lastToast;
    private final Set<PendingIntent> fullScreen = new HashSet<>();

    /** Before the Application is created: it builds its API client from app.api.baseUrl in onCreate. */
    @BeforeClass
    public static void stands() throws Exception {
        Stands.start();
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Stands.phone(RuntimeEnvironment.getApplication());
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        open(launch);
        show("start");
        String file = System.getProperty("actions", "");
        if (!file.isEmpty()) {
            for (String line : Files.readAllLines(new File(file).toPath())) {
                if (!line.isBlank() && !line.startsWith("#")) {
                    act(line.trim());
                    show(line.trim());
                }
            }
        }
    }

    private void act(String line) throws Exception {
        String[] parts = line.split(" ", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "tap":
                if (!Screen.tap(Screen.roots(top()), arg) && !tapMenu(arg)) {
                    System.out.println("  (nothing to tap with the text \"" + arg + "\")");
                }
                break;
            case "type":
                if (!Screen.type(Screen.roots(top()), arg)) {
                    System.out.println("  (no text field)");
                }
                break;
            case "back":
                top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "restart": {
                // the user closes the app and opens it again from the launcher (its data stays)
                while (!activities.isEmpty()) {
                    activities.pop().pause().stop().destroy();
                }
                Context context = RuntimeEnvironment.getApplication();
                open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
                break;
            }
            case "push": {
                Bundle data = new Bundle();
                for (String pair : arg.split(" ")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        data.putString(pair.substring(0, eq), pair.substring(eq + 1));
                    }
                }
                messaging("onMessageReceived", Class.forName("com.google.firebase.messaging.RemoteMessage"),
                        Class.forName("com.google.firebase.messaging.RemoteMessage").getConstructor(Bundle.class).newInstance(data));
                break;
            }
            case "newtoken":
                messaging("onNewToken", String.class, arg);
                break;
            case "allow":
            case "deny": {
                // the user's answer to the system's permission dialog that the app opened
                ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
                if (request == null) {
                    System.out.println("  (no permission request)");
                    break;
                }
                int[] results = new int[request.requestedPermissions.length];
                Arrays.fill(results, parts[0].equals("allow") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                if (parts[0].equals("allow")) {
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                }
                top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                break;
            }
            case "wait":
                Screen.advance(Long.parseLong(arg));
                break;
            default:
                System.out.println("  (unknown action: " + line + ")");
        }
    }

    private boolean tapMenu(String text) {
        Activity activity = top();
        android.view.Menu menu = shadowOf(activity).getOptionsMenu();
        if (menu == null) {
            activity.openOptionsMenu();
            Screen.settle(100);
            menu = shadowOf(activity).getOptionsMenu();
        }
        for (int i = 0; menu != null && i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle() != null && item.getTitle().toString().contains(text)) {
                return activity.onOptionsItemSelected(item);
            }
        }
        return false;
    }

    private void messaging(String method, Class<?> type, Object arg) throws Exception {
        if (messagingService == null) {
            Class<? extends Service> cls = Class.forName("jp.co.brimeren.push.view.FirebaseMessagingService").asSubclass(Service.class);
            messagingService = Robolectric.buildService(cls).create().get();
        }
        Method m = messagingService.getClass().getMethod(method, type);
        m.invoke(messagingService, arg);
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        activities.push(Robolectric.buildActivity(cls, intent).setup());
    }

    private Activity top() {
        return activities.isEmpty() ? null : activities.peek().get();
    }

    /** Settles the app, follows started and finished activities, prints the screen and writes its picture. */
    private void show(String action) throws Exception {
        Screen.settle(700);
        Context context = RuntimeEnvironment.getApplication();
        // A full-screen notification (an incoming call) opens its screen once, as on a locked phone.
        for (Notification n : shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (n.fullScreenIntent != null && fullScreen.add(n.fullScreenIntent)) {
                open(shadowOf(n.fullScreenIntent).getSavedIntent());
                Screen.settle(500);
            }
        }
        for (Intent next; (next = shadowOf((android.app.Application) context).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(context.getPackageName())) {
                open(next);
                Screen.settle(500);
            } else {
                System.out.println("  started outside the app: " + next);
            }
        }
        while (!activities.isEmpty() && top().isFinishing()) {
            activities.pop().pause().stop().destroy();
            Screen.settle(200);
        }
        System.out.println("== " + String.format("%02d", step) + " " + action
                + (top() == null ? "  (the app is closed)" : "  [" + top().getClass().getSimpleName() + "]"));
        List<String> texts = top() == null ? new ArrayList<>() : Screen.texts(Screen.roots(top()));
        for (String text : texts) {
            System.out.println("   | " + text);
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && toast != lastToast) {
            System.out.println("   toast: " + toast);
            lastToast = toast;
        }
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        for (Notification n : shadowOf(notifications).getAllNotifications()) {
            System.out.println("   notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        File png = new File("target/start/" + String.format("%02d", step) + ".png");
        Screen.png(Screen.roots(top()), png);
        System.out.println("   picture: " + png);
        step++;
    }
}
