/*
 * Phone input screen state: the entered text, empty at first, and a phase that starts as
 * PhoneNumberDefaultState.
 */
package jp.co.brimeren.auth.view

import androidx.annotation.Keep
import kotlin.jvm.internal.DefaultConstructorMarker

@Keep
data class PhoneNumberInputUiState(
    val phoneNumberText: String = "",
    val state: PhoneNumberInputState = PhoneNumberDefaultState.INSTANCE
) {
    @Keep
    abstract class PhoneNumberInputState(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker? = null)
}
