/*
 * Singleton boot UI state named Preparing that extends BootUiState directly. Equality is by class
 * alone and the hash code is fixed, so every BootPreparing instance matches INSTANCE.
 */
package app.main;

import jp.co.brimeren.tap.view.BootUiState;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BootPreparing extends BootUiState {
    public static final BootPreparing INSTANCE = new BootPreparing(null);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BootPreparing) {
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
        return -1850488627;
    }

    @Override
    public final String toString() {
        return "Preparing";
    }

    /**
     * INSTANCE supplies a null marker that is simply forwarded to BootUiState.
     */
    public BootPreparing(DefaultConstructorMarker marker) {
        super(marker);
    }
}
