/*
 * Checks that the flow returned by StateObserverKt.observe turns the value tracked by a
 * WorkManager ConstraintController into a ConstraintsState. FixedTracker reports a fixed
 * battery-not-low value and tracks nothing, the anonymous controller treats false as constrained,
 * and runBlocking collects only the first state the flow emits.
 */
package lib;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import state.StateObserverKt;

@RunWith(RobolectricTestRunner.class)
public class StateObserverTest {
    static final class FixedTracker extends ConstraintTracker<Boolean> {
        /**
         * Fixed for each tracker, so the reported state never changes during a test.
         */
        final boolean batteryNotLow;

        FixedTracker(Context context, boolean batteryNotLow) {
            // The tracker's work runs on a single-thread executor wrapped as WorkManager's task
            // executor.
            super(context, new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()));
            this.batteryNotLow = batteryNotLow;
        }

        @Override
        public Boolean readSystemState() {
            return batteryNotLow;
        }

        /**
         * Empty start and stop mean the tracker never registers for system events; its value comes
         * only from readSystemState.
         */
        @Override
        public void startTracking() {
        }

        @Override
        public void stopTracking() {
        }
    }

    private Object firstState(boolean batteryNotLow) throws InterruptedException {
        ConstraintController<Boolean> controller = new ConstraintController<Boolean>(new FixedTracker(RuntimeEnvironment.getApplication(), batteryNotLow)) {
            @Override
            public int getReason() {
                return 7;
            }

            @Override
            public boolean hasConstraint(WorkSpec workSpec) {
                // Every work spec counts as having this constraint.
                return true;
            }

            @Override
            public boolean isConstrained(Boolean value) {
                // false, meaning the battery is low, blocks the work; true lets it run.
                return !value;
            }
        };
        // first stops collecting after one value, so runBlocking returns without waiting for the
        // flow to end.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(StateObserverKt.observe(controller), continuation));
    }

    @Test
    public void firstValueTellsWhetherTheConstraintHolds() throws Exception {
        // true is expected to map to ConstraintsMet and false to ConstraintsNotMet.
        assertTrue(firstState(true) instanceof ConstraintsState.ConstraintsMet);
        assertTrue(firstState(false) instanceof ConstraintsState.ConstraintsNotMet);
    }
}
