package navigation

/** The receiver type of StateActionLambda labels 7 and 8 (a screen that goes back one step). */
interface BackNavigator {
    fun navigateBack()
}
