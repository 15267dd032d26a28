/*
 * Checks two bottom-sheet helpers. BottomSheetSavedState is written to a Parcel from a configured
 * BottomSheetBehavior and read back through its CREATOR. InsetsTranslationCallback is driven
 * through one keyboard animation while the screen position the view reports is faked, and the test
 * checks the translation it sets at the start, at the halfway point and at the end.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import org.robolectric.RuntimeEnvironment;

import app.sheet.BottomSheetSavedState;
import app.sheet.InsetsTranslationCallback;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SheetTest {
    @Test
    public void savedStateSurvivesAParcel() {
        BottomSheetBehavior<View> behavior = new BottomSheetBehavior<>();
        behavior.setPeekHeight(123);
        behavior.setHideable(true);
        behavior.setFitToContents(false);
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        Parcel parcel = Parcel.obtain();
        new BottomSheetSavedState(AbsSavedState.EMPTY_STATE, behavior).writeToParcel(parcel, 0);
        // Rewinding to position 0 is needed before createFromParcel, because reading starts at the
        // parcel's current position.
        parcel.setDataPosition(0);
        BottomSheetSavedState restored = BottomSheetSavedState.CREATOR.createFromParcel(parcel);
        assertEquals(123, restored.peekHeight);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, restored.state);
        assertTrue(restored.hideable && !restored.fitToContents && restored.skipCollapsed);
    }

    @Test
    public void viewStaysPutThenSlidesIntoPlace() {
        // A one-element array lets the test change the position the view reports between callback
        // calls.
        int[] screenY = {1200};
        View view = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public void getLocationOnScreen(int[] location) {
                location[0] = 0;
                location[1] = screenY[0];
            }
        };
        InsetsTranslationCallback callback = new InsetsTranslationCallback(view);
        WindowInsetsAnimationCompat ime = new WindowInsetsAnimationCompat(WindowInsetsCompat.Type.ime(), null, 200);
        // onPrepare runs while the view still reports y 1200, before the keyboard moves it.
        callback.onPrepare(ime);
        // After the insets change the layout puts the view at 900, which is 300 higher.
        screenY[0] = 900;
        callback.onStart(ime, new WindowInsetsAnimationCompat.BoundsCompat(Insets.NONE, Insets.of(0, 0, 0, 300)));
        // At the start the view is translated by the 300-pixel difference, so it still appears in
        // its old place.
        assertEquals(300f, view.getTranslationY(), 0.001f);
        ime.setFraction(0.5f);
        callback.onProgress(new WindowInsetsCompat.Builder().build(), Collections.singletonList(ime));
        // With a fraction of 0.5, half of the 300 remains, which gives 150.
        assertEquals(150f, view.getTranslationY(), 0.001f);
        callback.onEnd(ime);
        // At the end the translation returns to 0, leaving the view at its new layout position.
        assertEquals(0f, view.getTranslationY(), 0.001f);
    }
}
