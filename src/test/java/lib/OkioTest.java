/*
 * Expects writes through B_2 to stay out of the target Buffer until flush, and a write after close
 * to throw IllegalStateException.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import D7.B_2;

import okio.Buffer;

import org.junit.Test;

public class OkioTest {
    @Test
    public void bufferedSinkWritesThroughOnFlushAndRefusesAfterClose() throws Exception {
        Buffer target = new Buffer();
        B_2 sink = new B_2(target);
        sink.writeUtf8("id=").writeDecimalLong(42).writeByte(';').writeInt(7);
        // Nothing written has reached the target before flush, so its size is still 0.
        assertEquals(0, target.size());
        sink.flush();
        assertEquals("id=42;", target.readUtf8(6));
        // readInt takes the four bytes that follow "id=42;" and expects them to hold 7.
        assertEquals(7, target.readInt());
        sink.close();
        assertThrows(IllegalStateException.class, () -> sink.writeUtf8("late"));
    }
}
