package state

import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.controllers.ConstraintController
import kotlinx.coroutines.flow.Flow

// WorkManager keeps the controller's tracker, its lock, listener set and current state private; its own
// track() adds the listener (the first one reads the state and starts tracking), sends each change and
// removes the listener when the collector stops.
fun ConstraintController<*>.observe(): Flow<ConstraintsState> = track()
