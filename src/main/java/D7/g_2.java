package D7;

import java.io.FilterInputStream;

import okio.BufferedSource;

/** The InputStream of a BufferedSource (okio's BufferedSource.inputStream()); kind 1 is the only kind used. */
public final class g_2 extends FilterInputStream {
    public g_2(BufferedSource source, int kind) {
        super(source.inputStream());
    }
}
