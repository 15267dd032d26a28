package jp.co.brimeren.call.entity

import android.net.Uri
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class IncomingCallInfo(
    val from: String?,
    val icon: Uri?,
) : Serializable
