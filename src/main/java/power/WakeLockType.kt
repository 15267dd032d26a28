package power

/** The wake locks the app takes, by the tag they are held under. */
enum class WakeLockType(val tag: String) {
    CALLING("APP_CALLING"),
}
