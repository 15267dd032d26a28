package jp.co.brimeren.auth.view

/**
 * A code submit in progress.
 */
object SubmitLoadingAction : AuthenticationCodeInputResultAction(null) {
    override fun toString(): String = "Submit"
}
