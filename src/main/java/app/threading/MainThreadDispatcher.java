package app.threading;

import androidx.work.impl.utils.SerialExecutorImpl;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.ExecutorService;

/**
 * Holds a handler and an executor for the main thread, together with a background executor
 * built on the given service and a sequencer on top of it.
 */
public final class MainThreadDispatcher {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * This object is passed in while it is still being built. ExecutorAdapter only stores it, and
     * mainHandler, declared above, is already set when it is read.
     */
    public final ExecutorAdapter mainExecutor = new ExecutorAdapter(this, 0);
    public final SerialExecutorImpl executor;
    public final CoroutineDispatcher sequencer;

    public MainThreadDispatcher(ExecutorService executor) {
        SerialExecutorImpl dispatcher = new SerialExecutorImpl(executor);

        this.executor = dispatcher;
        this.sequencer = ExecutorsKt.from(dispatcher);
    }

    /**
     * This runs on the background executor. Main-thread work goes through mainExecutor instead.
     */
    public final void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
