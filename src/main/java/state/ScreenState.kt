package state

/** Whether the call screen's call is still going or has ended. */
enum class ScreenState {
    ACTIVE,
    ENDED,
}
