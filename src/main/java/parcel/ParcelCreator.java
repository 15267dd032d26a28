/*
 * A Parcelable creator whose behaviour is chosen by the kind given at construction. Both
 * createFromParcel overloads and newArray switch on that kind. Every kind except 8 throws
 * IllegalStateException.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.sheet.BottomSheetSavedState;

/**
 * Creators of saved states, by kind: 8 is BottomSheetSavedState's.
 */
public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 8:
                return new BottomSheetSavedState(parcel, classLoader);
            default:
                throw new IllegalStateException("Unknown creator kind " + this.kind);
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Without a class loader, null is passed on to BottomSheetSavedState's constructor.
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 8:
                // The array element type is BottomSheetSavedState, so typed array reads from a
                // Parcel can cast the result.
                return new BottomSheetSavedState[size];
            default:
                throw new IllegalStateException("Unknown creator kind " + this.kind);
        }
    }
}
