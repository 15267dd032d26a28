package tap

import app.main.AppStoreNavigator
import jp.co.brimeren.tap.view.BootFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The boot sequence, started on each onViewCreated: the update step (with the fragment's activity
 * for Play's update flow), then the step that decides where the app goes.
 */
class BootStartTask(
    val viewModel: AppStoreNavigator,
    val fragment: BootFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val update = AppStoreNavigator.stepSecond(viewModel)
        val result = if (update == null) null else viewModel.appUpdater.startUpdate(update, fragment.requireActivity())
        AppStoreNavigator.stepLogin(viewModel, result)
    }
}
