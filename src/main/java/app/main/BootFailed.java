/*
 * Singleton BootStateBase state named Failed. equals accepts any BootFailed instance and hashCode
 * returns one fixed value, so all instances compare and hash alike.
 */
package app.main;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BootFailed extends BootStateBase {
    public static final BootFailed INSTANCE = new BootFailed(null);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BootFailed) {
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
        return -1081273448;
    }

    @Override
    public final String toString() {
        return "Failed";
    }

    /**
     * INSTANCE passes a null marker, which is only forwarded to the superclass.
     */
    public BootFailed(DefaultConstructorMarker marker) {
        super(marker);
    }
}
