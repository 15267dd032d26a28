/*
 * Singleton boot UI state named Tutorial that extends BootUiState directly. Equality is by class
 * alone and the hash code is fixed, so every BootTutorial instance matches INSTANCE.
 */
package app.main;

import jp.co.brimeren.tap.view.BootUiState;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BootTutorial extends BootUiState {
    public static final BootTutorial INSTANCE = new BootTutorial(null);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BootTutorial) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 166209909;
    }

    @Override
    public final String toString() {
        return "Tutorial";
    }

    /**
     * INSTANCE supplies a null marker that is simply forwarded to BootUiState.
     */
    public BootTutorial(DefaultConstructorMarker marker) {
        super(marker);
    }
}
