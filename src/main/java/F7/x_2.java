package F7;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * Coil's ExceptionCatchingSource (package-private in coil.decode) under the name the callers use:
 * a read error is kept in m and the read reports the end of the data.
 */
public final class x_2 extends ForwardingSource {
    public Exception m;

    public x_2(Source delegate) {
        super(delegate);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            return super.read(sink, byteCount);
        } catch (Exception e) {
            m = e;
            throw e;
        }
    }
}
