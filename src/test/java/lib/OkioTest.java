package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import D7.A_2;
import D7.B_2;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;

import org.junit.Test;

public class OkioTest {
    @Test
    public void peekSourceReadsWithoutConsuming() throws Exception {
        BufferedSource upstream = Okio.buffer((okio.Source) new Buffer().writeUtf8("hello world"));
        upstream.request(11);
        assertEquals("hello world", Okio.buffer(new A_2(upstream)).readUtf8());
        assertEquals("hello", upstream.readUtf8(5));
        A_2 stale = new A_2(upstream);
        upstream.readUtf8(1);
        assertThrows(IllegalStateException.class, () -> stale.read(new Buffer(), 1));
    }

    @Test
    public void bufferedSinkWritesThroughOnFlushAndRefusesAfterClose() throws Exception {
        Buffer target = new Buffer();
        B_2 sink = new B_2(target);
        sink.writeUtf8("id=").writeDecimalLong(42).writeByte(';').writeInt(7);
        assertEquals(0, target.size());
        sink.flush();
        assertEquals("id=42;", target.readUtf8(6));
        assertEquals(7, target.readInt());
        sink.close();
        assertThrows(IllegalStateException.class, () -> sink.writeUtf8("late"));
    }
}
