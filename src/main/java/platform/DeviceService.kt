package platform

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import holder.ContextHolder

/** Device-side actions of the app: its settings screen. */
class DeviceService(
    @JvmField val context: Context,
    @JvmField val contextHolder: ContextHolder,
) {
    /** Opens this app's screen in the system settings (e.g. to grant a denied permission). */
    fun reload() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
