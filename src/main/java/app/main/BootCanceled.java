/*
 * Singleton BootStateBase state named Canceled. equals accepts any BootCanceled instance and
 * hashCode returns one fixed value, so all instances compare and hash alike.
 */
package app.main;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BootCanceled extends BootStateBase {
    public static final BootCanceled INSTANCE = new BootCanceled(null);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BootCanceled) {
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
        return -520316620;
    }

    @Override
    public final String toString() {
        return "Canceled";
    }

    /**
     * INSTANCE passes a null marker, which is only forwarded to the superclass.
     */
    public BootCanceled(DefaultConstructorMarker marker) {
        super(marker);
    }
}
