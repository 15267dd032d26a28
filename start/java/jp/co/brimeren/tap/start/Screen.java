/*
 * Reads and drives the screen for AppStart and the tests by walking two trees: the plain views
 * under each root and, inside any Compose root, its unmerged semantics tree. Walks go depth first
 * in child order; texts and tap skip views that are not visible. tap and type start from the last
 * root, the topmost dialog, and stop at the first match. settle and advance turn the main looper
 * in real time so that work posted from other threads runs, and png draws the roots into one
 * bitmap.
 */
package jp.co.brimeren.tap.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.robolectric.shadows.ShadowDialog;

/** What a person sees of the app under Robolectric: the texts on screen, a tap, typing, a picture. */
public final class Screen {
    private Screen() {}

    /** Runs what is due on the main looper, giving background work (network, database) time to land. */
    public static void settle(long millis) {
        // Idles at least once, then every 20 ms until the time is up, with a final idle for work
        // posted during the last sleep; settle(0) still idles twice.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the main looper (delays, timers) and in the real world. */
    public static void advance(long millis) {
        // Each round moves the looper clock 100 ms and runs what came due, so advance(250) runs
        // three rounds and moves 300 ms; 0 or less moves nothing before the settle.
        for (long done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            // The short real sleep lets other threads answer between rounds.
            sleep(10);
        }
        settle(200);
    }

    /** The activity's window and every dialog shown above it. */
    public static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        if (activity != null) {
            // The activity window comes first; png relies on this and draws every later root as a
            // dialog.
            roots.add(activity.getWindow().getDecorView());
        }
        // Dialogs in the order Robolectric recorded them as shown; those dismissed since, or
        // without a window, are left out.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    public static List<String> texts(List<View> roots) {
        List<String> out = new ArrayList<>();
        for (View root : roots) {
            collectTexts(root, out);
        }
        return out;
    }

    private static void collectTexts(View view, List<String> out) {
        // An invisible or gone view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewRootForTest) {
            // A Compose root's texts come from its semantics tree; being a ViewGroup, its child
            // views are still walked afterwards.
            collectTexts(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    private static void collectTexts(SemanticsNode node, List<String> out) {
        String text = text(node.getConfig());
        if (text != null) {
            out.add(text);
        }
        // Unmerged nodes each give their own text, so a label inside a button shows as its own
        // line.
        for (SemanticsNode child : node.getChildren()) {
            collectTexts(child, out);
        }
    }

    private static String text(SemanticsConfiguration config) {
        List<String> parts = new ArrayList<>();
        // Text values are joined with spaces and editable content follows in brackets: a node with
        // text Phone and editable 0801 gives "Phone [0801]"; a node with neither gives null.
        List<?> texts = get(config, SemanticsProperties.INSTANCE.getText());
        if (texts != null) {
            for (Object t : texts) {
                parts.add(t.toString());
            }
        }
        Object editable = get(config, SemanticsProperties.INSTANCE.getEditableText());
        if (editable != null) {
            parts.add("[" + editable + "]");
        }
        return parts.isEmpty() ? null : String.join(" ", parts);
    }

    private static <T> T get(SemanticsConfiguration config, SemanticsPropertyKey<T> key) {
        // contains is checked first because SemanticsConfiguration.get throws for a missing key.
        return config.contains(key) ? config.get(key) : null;
    }

    /** Taps the first thing whose text (or description) contains {@code text}; false when none. */
    public static boolean tap(List<View> roots, String text) {
        // From the last root down, so a dialog over the window is tried before the window under
        // it.
        for (int r = roots.size() - 1; r >= 0; r--) {
            if (tap(roots.get(r), text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean tap(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof ViewRootForTest) {
            SemanticsNode root = ((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
            if (tap(root, new ArrayList<>(), text)) {
                return true;
            }
        } else if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            View target = view;
            // A matching label climbs to its nearest clickable ancestor, or stays put if it is
            // clickable itself, so text inside a button clicks the button; without one the climb
            // stops at the topmost view.
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            // A disabled target still counts as a match: the tap ends here with true, and nothing
            // is clicked.
            return target.isEnabled() ? target.performClick() : disabled(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tap(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static boolean tap(SemanticsNode node, List<SemanticsNode> path, String text) {
        // path holds the nodes from the semantics root down to this one; a node is removed when
        // its subtree yields no tap, so the path stays a chain of ancestors.
        path.add(node);
        String own = text(node.getConfig());
        List<String> description = get(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        // Matches a substring of the node's own text or of its joined content descriptions.
        if ((own != null && own.contains(text)) || (description != null && String.join(" ", description).contains(text))) {
            // The nearest node on the path with an onClick, from the match up to the root, takes
            // the click.
            for (int i = path.size() - 1; i >= 0; i--) {
                AccessibilityAction<Function0<Boolean>> click = get(path.get(i).getConfig(), SemanticsActions.INSTANCE.getOnClick());
                if (click != null && click.getAction() != null) {
                    // a finger on a disabled control does nothing
                    if (path.get(i).getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
                        return disabled(text);
                    }
                    click.getAction().invoke();
                    return true;
                }
            }
        }
        // If neither the match nor its ancestors can be clicked, the search goes on into its
        // children and then to later siblings.
        for (SemanticsNode child : node.getChildren()) {
            if (tap(child, path, text)) {
                return true;
            }
        }
        path.remove(path.size() - 1);
        return false;
    }

    /**
     * Returns true so callers treat the tap as done and look no further.
     */
    private static boolean disabled(String text) {
        System.out.println("  (\"" + text + "\" is disabled: nothing happens)");
        return true;
    }

    /** Types {@code text} into the first text field (replacing what it holds); false when none. */
    public static boolean type(List<View> roots, String text) {
        for (int r = roots.size() - 1; r >= 0; r--) {
            if (type(roots.get(r), text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean type(View view, String text) {
        // A Compose root answers only through its semantics, so its child views are not searched
        // for an EditText.
        if (view instanceof ViewRootForTest) {
            return type(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        }
        if (view instanceof EditText) {
            ((EditText) view).setText(text);
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (type(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean type(SemanticsNode node, String text) {
        // The first node with a SetText action, depth first, receives the text as an
        // AnnotatedString without styles; the action's own result is ignored.
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText = get(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
        if (setText != null && setText.getAction() != null) {
            setText.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (type(child, text)) {
                return true;
            }
        }
        return false;
    }

    /** Draws the window and its dialogs into a PNG. */
    public static void png(List<View> roots, File file) throws Exception {
        // Nothing is drawn when there is no root or the window has zero width; the bitmap takes
        // the window's size.
        if (roots.isEmpty() || roots.get(0).getWidth() == 0) {
            return;
        }
        View main = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(main.getWidth(), main.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        main.draw(canvas);
        // Each dialog is centred over the window, so a 900-wide dialog on a 1080-wide window
        // starts at x 90. A translucent black wash (alpha 0x66) first covers the whole canvas,
        // once per dialog, so stacked dialogs darken further.
        for (View dialog : roots.subList(1, roots.size())) {
            canvas.save();
            canvas.translate((main.getWidth() - dialog.getWidth()) / 2f, (main.getHeight() - dialog.getHeight()) / 2f);
            canvas.drawColor(0x66000000);
            dialog.draw(canvas);
            canvas.restore();
        }
        // Creates target/start as needed; PNG is lossless, so the quality of 100 has no effect.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of dropping it, so the loop goes on and a caller
            // can still see the interrupt.
            Thread.currentThread().interrupt();
        }
    }
}
