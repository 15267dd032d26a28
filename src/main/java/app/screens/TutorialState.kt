package app.screens

/** The state of the tutorial screen (PermissionNeeded carries the permissions to ask for). */
abstract class TutorialState {
    /** The permissions are settled: the screen goes on to the phone-number input. */
    object Done : TutorialState()
}

/** Nothing asked yet. */
object InitialState : TutorialState()

/** The screen went on to the phone-number input. */
object TutorialStep : TutorialState()
