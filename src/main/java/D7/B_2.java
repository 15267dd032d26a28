/*
 * Collects writes in an in-memory Buffer l and forwards them to the wrapped Sink k. Each write
 * checks the closed flag m, appends to l, and then calls b(). b() hands k only the bytes in filled
 * segments, so small writes gather in l until a segment fills or the sink is flushed or closed.
 * flush and emit push everything held in l, and flush also flushes k. close writes the remainder,
 * closes k and sets m even if either step failed. After that every write and flush throws
 * IllegalStateException("closed"). The outputStream view sends stream calls back into these same
 * methods.
 */
package D7;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.BufferedSink;
import okio.ByteString;
import okio.Sink;
import okio.Source;
import okio.Timeout;

public final class B_2 implements BufferedSink {

    /**
     * Downstream sink that receives the bytes. close() closes it as well.
     */
    public final Sink k;

    /**
     * Staging buffer. buffer() and getBuffer() also return it, and bytes written straight into it
     * reach k only after a later emit, emitCompleteSegments or flush.
     */
    public final Buffer l;

    /**
     * True once close has run. Nothing resets it.
     */
    public boolean m;

    public B_2(Sink sink) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        k = sink;
        l = new Buffer();
    }

    @Override
    public final BufferedSink writeUtf8(String str) throws IOException {
        Intrinsics.checkNotNullParameter(str, "string");
        if (!m) {
            l.writeUtf8(str);
            b();
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final BufferedSink writeDecimalLong(long value) throws IOException {
        boolean closed;
        if (!m) {
            closed = false;
        } else {
            closed = true;
        }
        if (!closed) {
            l.writeDecimalLong(value);
            b();
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final Buffer buffer() {
        return l;
    }

    @Override
    public final Timeout timeout() {
        return k.timeout();
    }

    @Override
    public final void close() {
        try {
            if (!m) {
                // Keeps the first failure. A write error takes priority over a later close error.
                Throwable failure = null;
                try {
                    Buffer buffer = l;
                    long byteCount = buffer.size();
                    if (byteCount > 0L) {
                        k.write(buffer, byteCount);
                    }
                } catch (Throwable e) {
                    failure = e;
                }
                try {
                    // k is closed even when writing the remaining bytes failed.
                    k.close();
                } catch (Throwable e) {
                    if (failure == null) {
                        failure = e;
                    }
                }
                // Set before rethrowing, so a failed close is not retried and later calls see the
                // sink as closed.
                m = true;
                if (failure != null) {
                    throw failure;
                }
            }
        } catch (Throwable thrown) {
            // Lets a checked Throwable leave close, which declares no exceptions.
            throw rethrow(thrown);
        }
    }

    @Override
    public final BufferedSink writeInt(int value) throws IOException {
        boolean closed;
        if (!m) {
            closed = false;
        } else {
            closed = true;
        }
        if (!closed) {
            l.writeInt(value);
            b();
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final BufferedSink write(byte[] source, int offset, int byteCount) throws IOException {
        if (!m) {
            l.write(source, offset, byteCount);
            b();
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final void flush() throws IOException {
        if (!m) {
            Buffer buffer = l;
            long byteCount = buffer.size();
            Sink sink = k;
            // Unlike b(), this sends the partly filled last segment too. It then flushes k even
            // when l was empty.
            if (byteCount > 0L) {
                sink.write(buffer, byteCount);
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
    public final BufferedSink writeByte(int value) throws IOException {
        boolean closed;
        if (!m) {
            closed = false;
        } else {
            closed = true;
        }
        if (!closed) {
            l.writeByte(value);
            b();
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final BufferedSink write(ByteString byteString) throws IOException {
        Intrinsics.checkNotNullParameter(byteString, "byteString");
        if (!m) {
            l.write(byteString);
            b();
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final BufferedSink write(byte[] source) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        if (!m) {
            // Writes the whole array, from index 0 to its length.
            l.write(source, 0, source.length);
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
    public final int write(ByteBuffer byteBuffer) throws IOException {
        Intrinsics.checkNotNullParameter(byteBuffer, "source");
        if (!m) {
            // Returns the byte count that Buffer.write took from the ByteBuffer.
            int write = l.write(byteBuffer);
            b();
            return write;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        if (!m) {
            // Moves byteCount bytes out of source into l before forwarding the complete segments.
            l.write(source, byteCount);
            b();
            return;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final BufferedSink emitCompleteSegments() throws IOException {
        return b();
    }

    /**
     * Sends only whole segments so that k gets large chunks. The partly filled tail stays in l for
     * later writes to fill.
     */
    public final BufferedSink b() throws IOException {
        if (!m) {
            Buffer buffer = l;
            // With the usual Okio segment size of 8192, 10000 buffered bytes give 8192 here, and
            // 1808 stay in l.
            long byteCount = buffer.completeSegmentByteCount();
            if (byteCount > 0L) {
                k.write(buffer, byteCount);
            }
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final Buffer getBuffer() {
        return l;
    }

    @Override
    public final BufferedSink write(ByteString byteString, int offset, int byteCount) throws IOException {
        // open() throws before the buffer is touched if the sink is closed. emitCompleteSegments
        // then runs b().
        open().write(byteString, offset, byteCount);
        return emitCompleteSegments();
    }

    /**
     * Reads source to its end, sending complete segments to k as they fill.
     */
    @Override
    public final long writeAll(Source source) throws IOException {
        long totalBytesRead = 0L;
        // Each read appends up to 8192 bytes to l. Calling b() after each read forwards filled
        // segments, so l does not keep growing while a long source is drained.
        for (long readCount; (readCount = source.read(open(), 8192L)) != -1L; ) {
            totalBytesRead += readCount;
            b();
        }
        return totalBytesRead;
    }

    @Override
    public final BufferedSink write(Source source, long byteCount) throws IOException {
        // A source may return fewer bytes than asked, so the loop repeats. For 10000 bytes, reads
        // of 8192 and then 1808 bring remaining to 0. A zero or negative byteCount returns at
        // once.
        for (long remaining = byteCount; remaining > 0L; ) {
            long readCount = source.read(open(), remaining);
            if (readCount == -1L) {
                // The source ended before byteCount bytes arrived. Bytes read so far stay in l or
                // have already gone to k.
                throw new java.io.EOFException();
            }
            remaining -= readCount;
            b();
        }
        return this;
    }

    @Override
    public final BufferedSink writeUtf8(String string, int beginIndex, int endIndex) throws IOException {
        open().writeUtf8(string, beginIndex, endIndex);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedSink writeUtf8CodePoint(int codePoint) throws IOException {
        open().writeUtf8CodePoint(codePoint);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedSink writeString(String string, Charset charset) throws IOException {
        open().writeString(string, charset);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedSink writeString(String string, int beginIndex, int endIndex, Charset charset) throws IOException {
        open().writeString(string, beginIndex, endIndex, charset);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedSink writeShort(int value) throws IOException {
        open().writeShort(value);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedSink writeShortLe(int value) throws IOException {
        open().writeShortLe(value);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedSink writeIntLe(int value) throws IOException {
        open().writeIntLe(value);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedSink writeLong(long value) throws IOException {
        open().writeLong(value);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedSink writeLongLe(long value) throws IOException {
        open().writeLongLe(value);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedSink writeHexadecimalUnsignedLong(long value) throws IOException {
        open().writeHexadecimalUnsignedLong(value);
        return emitCompleteSegments();
    }

    /**
     * Sends every byte held in l to k, without flushing k.
     */
    @Override
    public final BufferedSink emit() throws IOException {
        long byteCount = open().size();
        if (byteCount > 0L) {
            k.write(l, byteCount);
        }
        return this;
    }

    @Override
    public final OutputStream outputStream() {
        return new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                // Only the low 8 bits of the int are written.
                writeByte((byte) b);
            }

            @Override
            public void write(byte[] data, int offset, int byteCount) throws IOException {
                B_2.this.write(data, offset, byteCount);
            }

            @Override
            public void flush() throws IOException {
                // After close, flushing the stream does nothing instead of throwing as B_2.flush
                // would.
                if (!m) {
                    B_2.this.flush();
                }
            }

            @Override
            public void close() throws IOException {
                // Closing the stream closes this sink and k.
                B_2.this.close();
            }

            @Override
            public String toString() {
                return B_2.this + ".outputStream()";
            }
        };
    }

    // The buffer, or IllegalStateException("closed") once this sink is closed.
    private Buffer open() {
        if (m) {
            throw new IllegalStateException("closed");
        }
        return l;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
