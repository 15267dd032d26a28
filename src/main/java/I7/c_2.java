package I7;

import timber.log.Timber;

/** Timber's logging front ({@code Timber.Forest}) under the name the callers use: a.c(message) = Timber.d(message). */
public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }

    public void c(String message) {
        Timber.Forest.d(message, new Object[0]);
    }
}
