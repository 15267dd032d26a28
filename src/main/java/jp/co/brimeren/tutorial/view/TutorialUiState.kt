/*
 * Holds one TutorialState as the tutorial screen's UI state.
 */
package jp.co.brimeren.tutorial.view

import androidx.annotation.Keep
import app.screens.TutorialState

@Keep
data class TutorialUiState(
    val state: TutorialState
)
