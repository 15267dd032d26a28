/*
 * Drives the whole app under Robolectric from a script. start opens the launch intent, then passes
 * each non-blank line not starting with # to act and then to show. act turns one line into a tap,
 * typing, a key press, a lifecycle change, a push message or a permission answer. show lets the
 * looper run and follows what the app did since the last step: started activities, permission
 * requests, full-screen notifications, services and finishing activities. It then prints and draws
 * the result. The activity stack, the activity parked by home, the pending permission request and
 * the service controllers are carried from step to step, so the steps depend on file order.
 */
package jp.co.brimeren.tap.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start (README): launches the app as a phone's launcher does, with the stand-ins running,
 * does the actions of the file named by -Dactions (one a line: tap TEXT, type TEXT, back, home, restart, allow,
 * deny, push KEY=VALUE ..., newtoken TOKEN, wait MS) and after each runs the services that the app started,
 * prints the texts on screen and writes target/start/NN.png. Not part of the test run (surefire excludes it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * The action and extras of the intent that Activity.requestPermissions starts; show spots a
     * request by this action, and act answers with the same names plus a results array.
     */
    private static final String PERMISSION_DIALOG = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";
    /**
     * Controllers of the app's activities, newest at the head: push and peek both work there, so
     * top() is the activity opened last.
     */
    private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
    private Service messagingService;
    /**
     * Number of the printed step and of its picture, always two digits: step 3 gives 03.png.
     */
    private int step;
    /**
     * Kept to compare by reference, so an unchanged latest toast is printed once, not at every
     * step.
     */
    private CharSequence lastToast;
    /**
     * Full-screen notifications already opened; a notification stays posted across steps, and this
     * set keeps its screen from opening again.
     */
    private final Set<Notification> fullScreen = new HashSet<>();
    /**
     * Service controllers keyed by class name, so a second start of a running service reuses its
     * controller instead of creating the service again.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * Incremented before each onStartCommand, so start ids run 1, 2, 3 across the whole run.
     */
    private int startId;
    /**
     * A pending permission request and the activity that was on top when show saw it; allow or
     * deny consumes both.
     */
    private Intent permissionDialog;
    private Activity permissionAsker;
    /** After Home: the app is in the background (the activity that was on top is stopped), the phone shows its home screen. */
    private boolean home;
    /**
     * The activity stopped by home, still in the deque. close only destroys it, and show restarts
     * and resumes it once the activities above it finish.
     */
    private ActivityController<? extends Activity> parked;

    /** Before the Application is created: it builds its API client from app.api.baseUrl in onCreate. */
    @BeforeClass
    public static void stands() throws Exception {
        Stands.start();
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Stands.phone((android.app.Application) context);
        // The launcher's intent names the activity that the manifest marks as the main launcher
        // entry.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        open(launch);
        // The launch itself is step 00, before any action.
        show("start");
        // Without -Dactions the run ends after the first screen.
        String file = System.getProperty("actions", "");
        if (!file.isEmpty()) {
            for (String line : Files.readAllLines(new File(file).toPath())) {
                if (!line.isBlank() && !line.startsWith("#")) {
                    // The trimmed line goes to act and also labels the step that show prints.
                    act(line.trim());
                    show(line.trim());
                }
            }
        }
    }

    private void act(String line) throws Exception {
        // Splits at the first space only: "tap Sign in" keeps "Sign in" as one argument, and a
        // bare word such as back gets an empty arg.
        String[] parts = line.split(" ", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "tap":
                // Tries the screen's views, then buttons of posted notifications, then the options
                // menu, stopping at the first hit. On the home screen roots() is empty and the
                // menu is skipped, so only notifications can be tapped.
                if (!Screen.tap(roots(), arg) && !tapNotification(arg) && (home || !tapMenu(arg))) {
                    System.out.println("  (nothing to tap with the text \"" + arg + "\")");
                }
                break;
            case "type":
                if (!Screen.type(roots(), arg)) {
                    System.out.println("  (no text field)");
                }
                break;
            case "back":
                // Down and up are sent as a pair, as a hardware key delivers them.
                top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "home":
                if (top() != null) {
                    // Only the top activity is paused and stopped; it stays in the deque and is
                    // remembered, so close does not pause it a second time.
                    parked = activities.peek().pause().stop();
                    home = true;
                }
                break;
            case "restart": {
                // the user closes the app and opens it again from the launcher (its data stays)
                while (!activities.isEmpty()) {
                    // Popped from the top down, so the newest activity is destroyed first.
                    close(activities.pop());
                }
                Context context = RuntimeEnvironment.getApplication();
                open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
                break;
            }
            case "push": {
                Bundle data = new Bundle();
                // Each space-separated KEY=VALUE becomes a string in the data bundle. A pair with
                // no = or with = first is dropped, and the value keeps any later =, so a=b=c gives
                // a mapped to b=c.
                for (String pair : arg.split(" ")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        data.putString(pair.substring(0, eq), pair.substring(eq + 1));
                    }
                }
                // The message class is loaded by name and built from the bundle through its public
                // Bundle constructor, as getConstructor finds only public ones.
                messaging("onMessageReceived", Class.forName("com.google.firebase.messaging.RemoteMessage"),
                        Class.forName("com.google.firebase.messaging.RemoteMessage").getConstructor(Bundle.class).newInstance(data));
                break;
            }
            case "newtoken":
                // The token goes to the same service instance that receives the push messages.
                messaging("onNewToken", String.class, arg);
                break;
            case "allow":
            case "deny": {
                // the user's answer to the system's permission dialog that the app opened, given back as the
                // system does: as the result of the activity's request (Activity.dispatchRequestPermissionsResult)
                if (permissionDialog == null) {
                    System.out.println("  (no permission dialog)");
                    break;
                }
                // Every requested permission gets the same answer, one result per name.
                String[] names = permissionDialog.getStringArrayExtra(PERMISSION_NAMES);
                int[] results = new int[names.length];
                Arrays.fill(results, parts[0].equals("allow") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                if (parts[0].equals("allow")) {
                    // Granted in the shadow application before the result is delivered, so a
                    // permission check made while handling the result already sees the grant.
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
                }
                Intent answer = new Intent().putExtra(PERMISSION_NAMES, names).putExtra(PERMISSION_RESULTS, results);
                Intent dialog = permissionDialog;
                // Cleared before delivery, so a second allow or deny without a new request reports
                // that there is no dialog.
                permissionDialog = null;
                // The result goes to the activity that made the request, which may no longer be on
                // top, carrying the names and results extras under the request's intent.
                shadowOf(permissionAsker).receiveResult(dialog, Activity.RESULT_OK, answer);
                break;
            }
            case "wait":
                // The clock moves in 100 ms rounds; an argument that is not a number throws and
                // ends the run.
                Screen.advance(Long.parseLong(arg));
                break;
            default:
                // An unknown verb is only reported; show still runs for that line.
                System.out.println("  (unknown action: " + line + ")");
        }
    }

    /** A button (action) of a posted notification: sends its PendingIntent. */
    private boolean tapNotification(String text) throws Exception {
        // Searches posted notifications for a button title containing the text; the first match is
        // sent, and what it starts is picked up by the following show.
        for (Notification n : notifications()) {
            for (Notification.Action action : buttons(n)) {
                if (action.title != null && action.title.toString().contains(text)) {
                    System.out.println("  (the notification's button \"" + action.title + "\")");
                    action.actionIntent.send();
                    return true;
                }
            }
        }
        return false;
    }

    private static List<Notification> notifications() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
    }

    private static Notification.Action[] buttons(Notification n) {
        // A notification without buttons has null actions; the empty array lets callers loop
        // without a check.
        return n.actions == null ? new Notification.Action[0] : n.actions;
    }

    private boolean tapMenu(String text) {
        Activity activity = top();
        // The menu exists only once the activity has built it; otherwise the menu is opened and
        // the looper is run briefly so the activity creates it.
        android.view.Menu menu = shadowOf(activity).getOptionsMenu();
        if (menu == null) {
            activity.openOptionsMenu();
            Screen.settle(100);
            menu = shadowOf(activity).getOptionsMenu();
        }
        // Items are matched by a substring of the title, in menu order, and the first match wins.
        for (int i = 0; menu != null && i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle() != null && item.getTitle().toString().contains(text)) {
                // as the overflow menu hands a chosen item to the activity's window callback
                return activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
            }
        }
        return false;
    }

    private void messaging(String method, Class<?> type, Object arg) throws Exception {
        // Created once, on the first push or newtoken, and kept for the rest of the run.
        if (messagingService == null) {
            Class<? extends Service> cls = Class.forName("jp.co.brimeren.push.view.FirebaseMessagingService").asSubclass(Service.class);
            messagingService = Robolectric.buildService(cls).create().get();
        }
        // getMethod looks only at public methods and needs the exact parameter type given by the
        // caller.
        Method m = messagingService.getClass().getMethod(method, type);
        m.invoke(messagingService, arg);
    }

    private void open(Intent intent) throws Exception {
        // setup takes the new activity through creation to resumed and visible, with this intent
        // as its intent; it goes on top and ends the home screen.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        activities.push(Robolectric.buildActivity(cls, intent).setup());
        home = false;
    }

    private void close(ActivityController<? extends Activity> activity) {
        (activity == parked ? activity : activity.pause().stop()).destroy();
        if (activity == parked) {
            parked = null;
        }
    }

    /** What the screen shows: the app's window and its dialogs, or nothing on the home screen. */
    private List<android.view.View> roots() {
        // On the home screen no app view counts as shown, so taps, typing and the picture find
        // nothing there.
        return home ? new ArrayList<>() : Screen.roots(top());
    }

    /** Runs the services that the app started (create, onStartCommand) and destroys those it stopped, as the phone does. */
    private void runServices(android.app.Application app) {
        boolean changed = false;
        // Each started-service intent leaves Robolectric's queue once read, and the loop ends when
        // the queue is empty.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            String name = started.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                try {
                    // A service started for the first time is created with the intent that started
                    // it.
                    service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), started).create();
                } catch (ClassNotFoundException e) {
                    // A class named in an intent that cannot be loaded ends the run.
                    throw new IllegalStateException(e);
                }
                services.put(name, service);
                System.out.println("  service started: " + started.getComponent().getShortClassName());
            }
            // Every start, first or repeated, delivers onStartCommand with flags 0 and the next
            // start id.
            service.withIntent(started).startCommand(0, ++startId);
            changed = true;
        }
        for (Intent stopped; (stopped = shadowOf(app).getNextStoppedService()) != null; ) {
            // A stop for a service that was never started here is ignored.
            ServiceController<? extends Service> service = services.remove(stopped.getComponent().getClassName());
            if (service != null) {
                service.destroy();
                System.out.println("  service stopped: " + stopped.getComponent().getShortClassName());
                changed = true;
            }
        }
        // The looper runs an extra 200 ms only when a service was started or stopped, so their
        // first work lands before the screen is read.
        if (changed) {
            Screen.settle(200);
        }
    }

    private Activity top() {
        return activities.isEmpty() ? null : activities.peek().get();
    }

    /** Settles the app, follows started and finished activities, prints the screen and writes its picture. */
    private void show(String action) throws Exception {
        // Runs 700 ms first so the action's results and background replies land before anything is
        // read.
        Screen.settle(700);
        Context context = RuntimeEnvironment.getApplication();
        // A full-screen notification (an incoming call) opens its screen once a post, as on a locked phone.
        for (Notification n : notifications()) {
            // add is false for a notification seen before, so each post opens once; the saved
            // intent is the activity intent the PendingIntent was built from.
            if (n.fullScreenIntent != null && fullScreen.add(n)) {
                open(shadowOf(n.fullScreenIntent).getSavedIntent());
                Screen.settle(500);
            }
        }
        // Every activity intent started since the last step: permission requests are held for
        // allow or deny, intents for this app's own components are opened on top, and intents for
        // other packages or with no component are only printed.
        for (Intent next; (next = shadowOf((android.app.Application) context).getNextStartedActivity()) != null; ) {
            if (PERMISSION_DIALOG.equals(next.getAction())) {
                permissionDialog = next;
                // The activity on top when the request is seen is taken as the one that asked.
                permissionAsker = top();
                System.out.println("  permission dialog: " + Arrays.toString(next.getStringArrayExtra(PERMISSION_NAMES)));
            } else if (next.getComponent() != null && next.getComponent().getPackageName().equals(context.getPackageName())) {
                open(next);
                Screen.settle(500);
            } else {
                System.out.println("  started outside the app: " + next);
            }
        }
        // Services run after new activities are opened, so a service started while one of them is
        // created also runs in this step.
        runServices((android.app.Application) context);
        // Finished activities are closed from the top until a live one is on top. If the one
        // beneath is the parked activity and the home screen is not showing, it is restarted and
        // resumed.
        while (!activities.isEmpty() && top().isFinishing()) {
            close(activities.pop());
            if (!home && parked != null && activities.peek() == parked) {
                parked.restart().resume();
                parked = null;
            }
            Screen.settle(200);
        }
        // The header gives the step, the action and the state, for example "== 03 tap Next
        // [MainActivity]".
        System.out.println("== " + String.format("%02d", step) + " " + action + (home ? "  (the home screen)"
                : top() == null ? "  (the app is closed)" : "  [" + top().getClass().getSimpleName() + "]"));
        List<String> texts = Screen.texts(roots());
        for (String text : texts) {
            System.out.println("   | " + text);
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        // Compared by reference with the last printed toast; null means no toast has been shown.
        if (toast != null && toast != lastToast) {
            System.out.println("   toast: " + toast);
            lastToast = toast;
        }
        // Every posted notification is listed at each step with its title, text and, when it has
        // any, its button titles.
        for (Notification n : notifications()) {
            List<String> buttons = new ArrayList<>();
            for (Notification.Action button : buttons(n)) {
                buttons.add(String.valueOf(button.title));
            }
            System.out.println("   notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT) + (buttons.isEmpty() ? "" : "  " + buttons));
        }
        // No picture on the home screen, but step still advances, so file numbers stay in line
        // with the printed steps.
        if (!home) {
            File png = new File("target/start/" + String.format("%02d", step) + ".png");
            Screen.png(roots(), png);
            System.out.println("   picture: " + png);
        }
        step++;
    }
}
