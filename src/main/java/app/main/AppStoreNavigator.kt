package app.main

import android.app.Activity
import androidx.lifecycle.ViewModel
import app.auth.AuthRepository
import app.screens.StateActionLambda
import jp.co.brimeren.tap.view.BootUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import platform.DeviceService
import platform.RemoteSettings
import update.AppUpdater

/**
 * View model of the boot screen: the update check and the login check decide where the app goes.
 */
class AppStoreNavigator(
    @JvmField val launcher: DeviceService,
    @JvmField val authRepository: AuthRepository,
    @JvmField val appUpdater: AppUpdater,
    @JvmField val remoteSettings: RemoteSettings,
) : ViewModel() {

    @JvmField
    val mutableUiState = MutableStateFlow<BootUiState>(BootPreparing.INSTANCE)

    @JvmField
    val uiState: StateFlow<BootUiState> = mutableUiState.asStateFlow()

    /** Opens this app's page in the Play Store (body: StateActionLambda label 12). */
    fun onClickAppStore() {
        StateActionLambda(0, this, AppStoreNavigator::class.java, "onClickAppStore", "onClickAppStore()V", 0, 12).invoke()
    }

    companion object {
        /**
         * Last step: a cancelled required update shows Canceled, a failed one Failed; otherwise the
         * stored login decides between the main screen (Top) and the tutorial.
         * [updateResult] is the result code of the update flow, or null when none ran.
         */
        @JvmStatic
        suspend fun stepLogin(vm: AppStoreNavigator, updateResult: Int?) {
            vm.mutableUiState.value = when (updateResult) {
                null, Activity.RESULT_OK -> {
                    if (vm.authRepository.userFlow.first() != null) BootTop.INSTANCE else BootTutorial.INSTANCE
                }
                Activity.RESULT_CANCELED -> BootCanceled.INSTANCE
                // RESULT_IN_APP_UPDATE_FAILED and any other code
                else -> BootFailed.INSTANCE
            }
        }

        /** The update step: fetches the remote settings, then asks Play for a required update. */
        @JvmStatic
        suspend fun stepSecond(vm: AppStoreNavigator): com.google.android.play.core.appupdate.AppUpdateInfo? {
            vm.remoteSettings.fetch()
            return vm.appUpdater.requiredUpdate()
        }
    }
}
