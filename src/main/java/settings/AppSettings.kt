package settings

/**
 * Hands a system service (or another AppSettings around one) to the view models and services;
 * [kind] tells which: 5 the ClipboardManager, 10 the clipboard helper around kind 5, 11 the
 * network tracker (ConnectivityMonitor), 12 the power service.
 */
class AppSettings(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) {
    /** The held network tracker (kind 11). */
    @JvmField
    val networkTracker: Any = target
}
