/*
 * Firebase component factory that turns one of four qualified Executor components into a Kotlin
 * coroutine dispatcher. The four shared static instances differ only in kind, which selects the
 * qualifier that create looks up in the component container. The container supplies the executor
 * and ExecutorsKt.from wraps it, so coroutines dispatched through the result run on that
 * executor's threads.
 */
package app.call.executor;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import com.google.firebase.components.ComponentContainer;

import kotlinx.coroutines.ExecutorsKt;

import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements ComponentFactory {
    public static final ExecutorProvider backgroundExecutor = new ExecutorProvider(0);
    public static final ExecutorProvider ioExecutor = new ExecutorProvider(1);
    public static final ExecutorProvider blockingExecutor = new ExecutorProvider(2);
    public static final ExecutorProvider defaultExecutor = new ExecutorProvider(3);
    /**
     * 0 selects Background, 1 Lightweight and 2 Blocking; any other value uses the UiThread
     * executor.
     */
    public final int kind;

    public ExecutorProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Each branch checks that the container result is non-null before casting it to Executor.
        switch (this.kind) {
            case 0:
                Object background = container.get(Qualified.qualified(com.google.firebase.annotations.concurrent.Background.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(background, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor backgroundPool = (Executor) background;
                return ExecutorsKt.from(backgroundPool);
            case 1:
                Object io = container.get(Qualified.qualified(Lightweight.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(io, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor ioPool = (Executor) io;
                return ExecutorsKt.from(ioPool);
            case 2:
                Object blocking = container.get(Qualified.qualified(Blocking.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(blocking, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor blockingPool = (Executor) blocking;
                return ExecutorsKt.from(blockingPool);
            // Reached by defaultExecutor and by any kind other than 0, 1 or 2, including negative
            // values.
            default:
                Object fallback = container.get(Qualified.qualified(com.google.firebase.annotations.concurrent.UiThread.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(fallback, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor defaultPool = (Executor) fallback;
                return ExecutorsKt.from(defaultPool);
        }
    }
}
