package flow;

import kotlinx.coroutines.flow.SharingStarted;

/** kotlinx's SharingStarted.Eagerly under the name the callers use. */
public final class SharingStartedCompanion {
    public static final SharingStarted EAGERLY = SharingStarted.Companion.getEagerly();

    private SharingStartedCompanion() {
    }
}
