/*
 * Saved state for a bottom sheet that records the peek height, the state and three flags from a
 * BottomSheetBehavior, and restores them from a Parcel. Each boolean travels as an int, 1 for true
 * and 0 for false.
 */
package app.sheet;

import android.os.Parcel;
import android.os.Parcelable;

import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import parcel.ParcelCreator;

public final class BottomSheetSavedState extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new ParcelCreator(8);
    public final int peekHeight;
    public final int state;
    public final boolean hideable;
    public final boolean fitToContents;
    public final boolean skipCollapsed;

    public BottomSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        // Fields are read in the exact order writeToParcel writes them, after the superclass data;
        // changing one side alone shifts every later value.
        super(parcel, classLoader);
        peekHeight = parcel.readInt();
        state = parcel.readInt();
        // Any stored value other than 1 reads back as false, so a written 1 restores true and a 0
        // restores false.
        hideable = parcel.readInt() == 1;
        fitToContents = parcel.readInt() == 1;
        skipCollapsed = parcel.readInt() == 1;
    }

    public BottomSheetSavedState(AbsSavedState absSavedState, BottomSheetBehavior bottomSheetBehavior) {
        super(absSavedState);
        peekHeight = bottomSheetBehavior.getPeekHeight();
        state = bottomSheetBehavior.getState();
        hideable = bottomSheetBehavior.isHideable();
        fitToContents = bottomSheetBehavior.isFitToContents();
        skipCollapsed = bottomSheetBehavior.getSkipCollapsed();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(peekHeight);
        parcel.writeInt(state);
        parcel.writeInt(hideable ? 1 : 0);
        parcel.writeInt(fitToContents ? 1 : 0);
        parcel.writeInt(skipCollapsed ? 1 : 0);
    }
}
