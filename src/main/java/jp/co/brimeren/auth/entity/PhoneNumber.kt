package jp.co.brimeren.auth.entity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A phone number as the user entered or picked it; travels inside the code screen's nav argument.
 */
@Keep
data class PhoneNumber(val value: String) : Serializable
