package shape

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.permission.Permission
import holder.ContextHolder

/** Tells which of the app's runtime permissions are not granted yet. */
open class PermissionChecker(val contextHolder: ContextHolder) {

    /** The permissions still to ask for; the notification permission exists from API 33. */
    val requiredPermissions: ArrayList<Permission>
        get() = Permission.entries.filterTo(ArrayList()) {
            (it != Permission.NOTIFICATION || Build.VERSION.SDK_INT >= 33) &&
                ContextCompat.checkSelfPermission(contextHolder.context, it.manifest) != PackageManager.PERMISSION_GRANTED
        }
}
