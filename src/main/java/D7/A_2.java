/*
 * Gives a read-only view of the bytes already buffered in upstream source k, plus any more that
 * upstream fetches, without consuming them. Each read copies from offset p of the shared buffer l
 * into the sink and then advances p, so the upstream position never moves. The constructor records
 * the head segment m and its start position n. Every read checks that both are unchanged, so the
 * view fails as soon as upstream itself is read. close only sets a flag; it does not close
 * upstream.
 */
package D7;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.BufferedSource;
import okio.Segment;
import okio.Source;
import okio.Timeout;

public final class A_2 implements Source {

    public final BufferedSource k;

    public final Buffer l;

    /**
     * Head segment of l when first seen; it is null until the buffer has data.
     */
    public Segment m;

    /**
     * Read position of m when it was recorded, or -1 if l was empty at construction.
     */
    public int n;

    /**
     * Count of bytes already copied out, used as the offset into l for the next read.
     */
    public long p;

    /**
     * Set by close; every later read then throws IllegalStateException("closed").
     */
    public boolean o;

    public A_2(BufferedSource upstream) {
        k = upstream;
        Buffer buffer = upstream.getBuffer();
        l = buffer;
        Segment head = buffer.head;
        m = head;
        int position;
        if (head != null) {
            position = head.pos;
        } else {
            position = -1;
        }
        n = position;
    }

    @Override
    public final Timeout timeout() {
        return k.timeout();
    }

    @Override
    public final void close() {
        o = true;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        Buffer buffer;
        Intrinsics.checkNotNullParameter(sink, "sink");
        boolean valid = true;
        if (byteCount >= 0L) {
            if (o) {
                valid = false;
            }
            if (valid) {
                Segment expected = m;
                buffer = l;
                if (expected != null) {
                    Segment head = buffer.head;
                    // If upstream consumed bytes, the head segment changes or its pos moves. If l
                    // became empty, head is null and the identity test fails before head.pos is
                    // read.
                    if (!(expected == head && n == head.pos)) {
                        valid = false;
                    }
                }
                if (valid) {
                    if (byteCount == 0L) {
                        return 0;
                    }
                    // Asks upstream to hold at least one byte beyond those already copied. A false
                    // result means upstream is exhausted, so the read reports -1.
                    if (k.request(p + 1L)) {
                        // Records the head late when l was empty at construction, so later reads
                        // can check it.
                        if (m == null) {
                            Segment head = buffer.head;
                            if (head != null) {
                                m = head;
                                n = head.pos;
                            }
                        }
                        // With size 100, p 30 and byteCount 50, min is 50 and p becomes 80. The
                        // next read of 50 copies only min(50, 20) = 20 bytes.
                        long min = Math.min(byteCount, buffer.size() - p);
                        buffer.copyTo(sink, p, min);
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
