/*
 * Expects an A_2 wrapped around a buffered upstream to read the upstream's buffered bytes without
 * consuming them, and to fail once the upstream has been read past that point.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import D7.A_2;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;

import org.junit.Test;

public class PeekSourceTest {
    @Test
    public void peekSourceReadsWithoutConsuming() throws Exception {
        BufferedSource upstream = Okio.buffer((okio.Source) new Buffer().writeUtf8("hello world"));
        // request(11) loads all eleven bytes into the upstream's buffer before the peek.
        upstream.request(11);
        assertEquals("hello world", Okio.buffer(new A_2(upstream)).readUtf8());
        // The upstream still starts at "hello", so the full read above consumed nothing.
        assertEquals("hello", upstream.readUtf8(5));
        A_2 stale = new A_2(upstream);
        // Reading one byte from the upstream after stale was created is expected to make stale's
        // next read throw.
        upstream.readUtf8(1);
        assertThrows(IllegalStateException.class, () -> stale.read(new Buffer(), 1));
    }
}
