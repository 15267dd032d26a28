package jp.co.brimeren.auth.view

import kotlinx.coroutines.CoroutineScope

/**
 * The phone screen's effect once the code was sent: go to the code screen. completion is the
 * unused continuation slot of the callers' form.
 */
class SubmitCompletedEffect(
    private val fragment: PhoneNumberInputFragment,
    private val state: PhoneNumberSubmitCompletedState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = navigateToCodeInputCoroutine(fragment, state)
}
