package app.main

/** The state of the main screen (PermissionNeeded and UserNotFound are the cases with data). */
abstract class MainState

/** Authenticate was tapped: the screen goes to the phone-number input. */
object IdleState : MainState()

/** The user-not-found dialog was closed: the screen goes back to the top. */
object UserFound : MainState()

/** The user id was copied: the screen shows the "copied" toast. */
object ToastEvent : MainState()

/** Nothing left to show or do. */
object UserLoading : MainState()
