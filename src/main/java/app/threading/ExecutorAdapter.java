package app.threading;

import perf.FirebasePerformanceRunnable;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * An {@code Executor} that, in mode 0, posts tasks to the main thread handler of a
 * {@link MainThreadDispatcher}; in any other mode it wraps each task and hands it to an
 * {@link ExecutorService}.
 */
public final class ExecutorAdapter implements Executor {
	public final Object target;
	public final int mode;

	public ExecutorAdapter(java.lang.Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void execute(Runnable runnable) {
		// Mode 0 needs a MainThreadDispatcher target and any other mode an ExecutorService target.
		// A mismatched target throws ClassCastException on the first execute.
		switch (mode) {
			case 0 -> {
				MainThreadDispatcher dispatcher = (MainThreadDispatcher) target;
				dispatcher.mainHandler.post(runnable);
			}
			default -> {
				ExecutorService executor = (ExecutorService) target;
				FirebasePerformanceRunnable wrapped = new FirebasePerformanceRunnable(runnable, 0);
				executor.execute(wrapped);
			}
		}
	}
}
