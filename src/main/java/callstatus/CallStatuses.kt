package callstatus

import push.CallConfig
import timber.log.Timber

/**
 * Follows the call state for as long as the process lives (the start-up loader collects it).
 */
suspend fun CallConfig.observeCallStatuses() {
    callStatus.collect { status -> Timber.d("call status: %s", status) }
}
