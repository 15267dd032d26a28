/*
 * Pairs the main screen's state with an optional phone number.
 */
package jp.co.brimeren.tap.view

import androidx.annotation.Keep
import app.main.MainState
import jp.co.brimeren.auth.entity.PhoneNumber

@Keep
data class MainUiState(
    val phoneNumber: PhoneNumber?,
    val state: MainState
)
