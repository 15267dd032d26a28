package kotlincore;

import kotlin.LazyThreadSafetyMode;

/** kotlin.LazyThreadSafetyMode's constants under the name the callers use. */
public final class LazyMode {
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private LazyMode() {
    }
}
