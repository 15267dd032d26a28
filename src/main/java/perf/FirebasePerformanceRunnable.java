package perf;

/**
 * The wrapper that ExecutorAdapter puts around each task it hands to an ExecutorService. Only kind 0
 * is used: it runs the task as it is.
 */
public final class FirebasePerformanceRunnable implements Runnable {
    public final Runnable runnable;
    public final int kind;

    public FirebasePerformanceRunnable(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.runnable.run();
    }
}
