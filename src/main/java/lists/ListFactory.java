package lists;

import java.util.Collections;
import java.util.List;

/** Kotlin's listOf(element) under the name the callers use. */
public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
