package app.permission

import android.Manifest
import android.content.Context
import jp.co.brimeren.tap.R

/** The runtime permissions the app asks for, by their manifest name. */
enum class Permission(val manifest: String, private val labelId: Int) {
    MIC(Manifest.permission.RECORD_AUDIO, R.string.permission_label_mic),
    NOTIFICATION(Manifest.permission.POST_NOTIFICATIONS, R.string.permission_label_notification),
    ;

    /** The permission's name as the permission message shows it. */
    fun label(context: Context): String = context.getString(labelId)

    /** What Java callers read: the companion and every permission in order. */
    companion object : app.lookup.PermissionCompanion {
        @JvmField
        val entries: List<Permission> = values().toList()
    }
}
