package checks;

import dagger.hilt.internal.Preconditions;

/** Hilt's state check (dagger.hilt.internal.Preconditions) under the name the callers use. */
public final class StatePreconditions {
    private StatePreconditions() {
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
