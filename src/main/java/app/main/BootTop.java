/*
 * Singleton boot UI state named Top that extends BootUiState directly. Equality is by class alone
 * and the hash code is fixed, so every BootTop instance matches INSTANCE.
 */
package app.main;

import jp.co.brimeren.tap.view.BootUiState;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BootTop extends BootUiState {
    public static final BootTop INSTANCE = new BootTop(null);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BootTop) {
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
        return -1459613474;
    }

    @Override
    public final String toString() {
        return "Top";
    }

    /**
     * INSTANCE supplies a null marker that is simply forwarded to BootUiState.
     */
    public BootTop(DefaultConstructorMarker marker) {
        super(marker);
    }
}
