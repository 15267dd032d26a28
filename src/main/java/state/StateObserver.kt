package state

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import tracker.TRACKER_TAG
import work.WorkLogger

fun StateController.observe(): Flow<Any?> = callbackFlow<Any?> {
  val listener = StateListener(this@observe, this)
  val tracker = this@observe.tracker
  synchronized(tracker.lock) {
    // add() returns false for a listener already present, which then gets no initial callback.
    if (tracker.listeners.add(listener)) {
      // Only the first listener reads the state and starts tracking; later ones reuse
      // currentState.
      if (tracker.listeners.size == 1) {
        // The first listener reads the current state and starts tracking
        tracker.currentState = tracker.readState()
        WorkLogger.get().debug(
          TRACKER_TAG,
          "${tracker.javaClass.simpleName}: initial state = ${tracker.currentState}"
        )
        tracker.startTracking()
      }
      listener.onStateChanged(tracker.currentState)
    }
  }
  // Runs when the collector cancels or the channel closes.
  awaitClose { this@observe.tracker.removeListener(listener) }
}
