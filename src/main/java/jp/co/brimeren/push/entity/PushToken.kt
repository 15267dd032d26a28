package jp.co.brimeren.push.entity

import androidx.annotation.Keep

/**
 * A push token that Firebase Cloud Messaging issued to this device.
 */
@Keep
data class PushToken(val value: String)
