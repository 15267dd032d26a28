package update

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.tasks.await

/** In-app updates through Play's AppUpdateManager. */
class AppUpdater(
    val appUpdateManager: AppUpdateManager,
    val kind: Int,
) {
    /**
     * The update that must be installed now (immediate flow), or null when there is none or Play
     * can't answer (e.g. a device without the Play Store).
     */
    suspend fun requiredUpdate(): AppUpdateInfo? {
        val info = try {
            appUpdateManager.appUpdateInfo.await()
        } catch (e: Exception) {
            return null
        }
        val available = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ||
            info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
        return if (available && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) info else null
    }

    /**
     * Runs the immediate update flow and returns its result code: Activity.RESULT_OK,
     * RESULT_CANCELED or ActivityResult.RESULT_IN_APP_UPDATE_FAILED.
     */
    suspend fun startUpdate(info: AppUpdateInfo, activity: Activity): Int {
        return try {
            appUpdateManager.startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)).await()
        } catch (e: Exception) {
            ActivityResult.RESULT_IN_APP_UPDATE_FAILED
        }
    }
}
