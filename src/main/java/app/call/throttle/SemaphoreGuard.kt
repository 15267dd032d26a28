package app.call.throttle

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import storage.DataStore

// Runs the blocking load interruptibly while holding a permit of [semaphore].
class SemaphoreGuard(
    val source: DataSource,
    val store: DataStore,
    val semaphore: Semaphore,
    val factory: ResultFactory,
) {
    /**
     * The permit is held for the whole load and is returned on success, failure or cancellation.
     */
    suspend fun runLimited(): LoadResult =
        semaphore.withPermit {
            // Cancelling the caller interrupts the blocking thread inside load instead of waiting
            // for it to return.
            runInterruptible { source.load(store, factory) }
        }
}
