package D7;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes land in l, and b() forwards part of l to k right away. After close, every write throws
 * IllegalStateException("closed").
 */
public final class B_2 implements j_2 {

    public final G_2 k;

    public final i l;

    public boolean m;

    public B_2(G_2 sink) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        k = sink;
        l = new i();
    }

    @Override
    public final j_2 F(String str) {
        Intrinsics.checkNotNullParameter(str, "string");
        if (!m) {
            l.Z(str);
            b();
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final j_2 G(long value) {
        boolean closed;
        if (!m) {
            closed = false;
        } else {
            closed = true;
        }
        if (!closed) {
            l.V(value);
            b();
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final i a() {
        return l;
    }

    @Override
    public final K_2 c() {
        return k.c();
    }

    @Override
    public final void close() {
        // Remaining bytes are written first, then k is closed even if that write failed. The first
        // failure wins, and m is set before rethrowing, so a second close does nothing.
        try {
            if (!m) {
                Throwable failure = null;
                try {
                    i buffer = l;
                    long byteCount = buffer.l;
                    if (byteCount > 0L) {
                        k.y(buffer, byteCount);
                    }
                } catch (Throwable e) {
                    failure = e;
                }
                try {
                    k.close();
                } catch (Throwable e) {
                    if (failure == null) {
                        failure = e;
                    }
                }
                m = true;
                if (failure != null) {
                    throw failure;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final j_2 d(int value) {
        boolean closed;
        if (!m) {
            closed = false;
        } else {
            closed = true;
        }
        if (!closed) {
            l.X(value);
            b();
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final j_2 f(byte[] source, int offset, int byteCount) {
        if (!m) {
            l.S(source, offset, byteCount);
            b();
            return this;
        }
        throw new IllegalStateException("closed");
    }

    /**
     * Unlike b(), this pushes every byte counted by buffer.l, then flushes k as well.
     */
    @Override
    public final void flush() {
        if (!m) {
            i buffer = l;
            long byteCount = buffer.l;
            G_2 sink = k;
            if (byteCount > 0L) {
                sink.y(buffer, byteCount);
            }
            sink.flush();
            return;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final boolean isOpen() {
        return !m;
    }

    @Override
    public final j_2 o(int value) {
        boolean closed;
        if (!m) {
            closed = false;
        } else {
            closed = true;
        }
        if (!closed) {
            l.U(value);
            b();
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final j_2 p(l_2 byteString) {
        Intrinsics.checkNotNullParameter(byteString, "byteString");
        if (!m) {
            l.R(byteString);
            b();
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final j_2 s(byte[] source) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (!m) {
            l.S(source, 0, source.length);
            b();
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("buffer(");
        sb.append(k);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int write(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "source");
        if (!m) {
            int write = l.write(byteBuffer);
            b();
            return write;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final void y(i source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (!m) {
            l.y(source, byteCount);
            b();
            return;
        }
        throw new IllegalStateException("closed");
    }

    /**
     * Only the count from buffer.d() is passed to k. Any rest stays in l until later writes, flush
     * or close.
     */
    public final j_2 b() {
        if (!m) {
            i buffer = l;
            long byteCount = buffer.d();
            if (byteCount > 0L) {
                k.y(buffer, byteCount);
            }
            return this;
        }
        throw new IllegalStateException("closed");
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
