package D7;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads ahead in the upstream's buffer without consuming it. p counts bytes already handed out.
 */
public final class A_2 implements I_2 {

    public final k_2 k;

    public final i l;

    public D_2 m;

    public int n;

    public long p;

    public boolean o;

    /**
     * Snapshot of the head and its b. A value of -1 marks a buffer that was empty at creation.
     */
    public A_2(k_2 upstream) {
        k = upstream;
        i buffer = upstream.a();
        l = buffer;
        D_2 head = buffer.k;
        m = head;
        int position;
        if (head != null) {
            position = head.b;
        } else {
            position = -1;
        }
        n = position;
    }

    @Override
    public final K_2 c() {
        return k.c();
    }

    @Override
    public final void close() {
        // Only this reader is marked closed. The upstream k stays open.
        o = true;
    }

    @Override
    public final long x(i sink, long byteCount) {
        i buffer;
        Intrinsics.checkNotNullParameter(sink, "sink");
        boolean valid = true;
        if (byteCount >= 0L) {
            if (o) {
                valid = false;
            }
            if (valid) {
                D_2 expected = m;
                buffer = l;
                if (expected != null) {
                    D_2 head = buffer.k;
                    // If the head or its b changed since the snapshot, the upstream was read
                    // directly and this reader throws.
                    if (!(expected == head && n == head.b)) {
                        valid = false;
                    }
                }
                if (valid) {
                    if (byteCount == 0L) {
                        return 0;
                    }
                    if (k.j(p + 1L)) {
                        if (m == null) {
                            D_2 head = buffer.k;
                            if (head != null) {
                                m = head;
                                n = head.b;
                            }
                        }
                        // Example: byteCount 8192, buffer.l 100, p 40 sends 60 bytes and p becomes
                        // 100.
                        long min = Math.min(byteCount, buffer.l - p);
                        buffer.e(sink, p, min);
                        p += min;
                        return min;
                    }
                    return -1;
                }
                throw new IllegalStateException("Peek source is invalid because upstream source was used");
            }
            throw new IllegalStateException("closed");
        } else {
            StringBuilder message = new StringBuilder("byteCount < 0: ");
            message.append(byteCount);
            throw new IllegalArgumentException(message.toString());
        }
    }
}
