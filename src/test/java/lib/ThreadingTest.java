/*
 * Checks MainThreadDispatcher and ExecutorAdapter on a two-thread pool. Tasks given to the
 * dispatcher must run in the order they were submitted, its mainExecutor must run on Robolectric's
 * main looper, and an ExecutorAdapter must pass a task on to the wrapped service.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.threading.ExecutorAdapter;
import app.threading.MainThreadDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ThreadingTest {
    @Test
    public void mainExecutorPostsAndBackgroundTasksRunInOrder() throws Exception {
        ExecutorService service = Executors.newFixedThreadPool(2);
        MainThreadDispatcher dispatcher = new MainThreadDispatcher(service);
        List<Integer> order = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(3);
        // On a two-thread pool three tasks could overlap, so the expected order 0, 1, 2 requires
        // the dispatcher to run them one after another.
        for (int i = 0; i < 3; i++) {
            int task = i;
            dispatcher.execute(() -> {
                // The lock guards the list, since tasks may add to it from different pool threads.
                synchronized (order) {
                    order.add(task);
                }
                done.countDown();
            });
        }
        // The latch waits up to five seconds for all three tasks before the order is read.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of(0, 1, 2), order);

        boolean[] ranOnMain = {false};
        dispatcher.mainExecutor.execute(() -> ranOnMain[0] = Looper.myLooper() == Looper.getMainLooper());
        // Work posted to the main looper runs only when the looper is idled, so the flag is read
        // after this call.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ranOnMain[0]);

        CountDownLatch wrapped = new CountDownLatch(1);
        // The latch counting down shows that the adapter passed the task on to the service.
        new ExecutorAdapter(service, 1).execute(wrapped::countDown);
        assertTrue(wrapped.await(5, TimeUnit.SECONDS));
        service.shutdown();
    }
}
