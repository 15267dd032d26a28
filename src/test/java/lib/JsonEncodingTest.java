/*
 * Drives JsonDataEncoderContext over a map holding a nested object, a list of enums, bytes, a
 * boolean, a string, a null and a type with no encoder, then compares the written JSON text. The
 * encode helper registers an ObjectEncoder for Call, PrimitiveEncoder value encoders for String
 * and Boolean, and a fallback that writes the simple class name. It then flushes the context's
 * writer into a StringWriter and returns the text.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.json.FallbackEncoder;
import app.json.IntEnum;
import app.json.JsonDataEncoderContext;
import app.json.PrimitiveEncoder;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonEncodingTest {
    /**
     * Level reports the number 3 through IntEnum and is expected in the output as 3, while Plain
     * has no number and is written as its name, "ON".
     */
    enum Level implements IntEnum {
        LOW;

        @Override
        public int getNumber() {
            return 3;
        }
    }

    enum Plain { ON }

    static final class Call {
        /**
         * The expected output keeps the leading zero because the value is written as a quoted
         * string, not as a number.
         */
        final String from = "0120";
    }

    private String encode(Object value, boolean ignoreNulls) throws Exception {
        StringWriter out = new StringWriter();
        HashMap objectEncoders = new HashMap();
        objectEncoders.put(Call.class, (ObjectEncoder<Call>) (call, context) -> context.add(FieldDescriptor.of("from"), call.from));
        HashMap valueEncoders = new HashMap();
        valueEncoders.put(String.class, new PrimitiveEncoder(0));
        valueEncoders.put(Boolean.class, new PrimitiveEncoder(1));
        // A type with no registered encoder reaches this fallback, which writes a single type
        // field holding the simple class name, as the Object entry shows.
        FallbackEncoder fallback = (o, context) -> context.add(FieldDescriptor.of("type"), o.getClass().getSimpleName());
        JsonDataEncoderContext context = new JsonDataEncoderContext(out, objectEncoders, valueEncoders, fallback, ignoreNulls);
        context.encodeObject(value);
        // Flushing pushes anything the context's writer still holds into the StringWriter before
        // its text is read.
        context.writer.flush();
        return out.toString();
    }

    @Test
    public void encodesNestedValues() throws Exception {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("call", new Call());
        map.put("levels", Arrays.asList(Level.LOW, Plain.ON));
        map.put("bytes", new byte[] {1, 2});
        map.put("ok", true);
        map.put("note", "hi");
        map.put("missing", null);
        map.put("other", new Object());
        // With ignoreNulls true the missing entry is dropped from the output. The byte array is
        // expected as a quoted string and the boolean as an unquoted literal.
        assertEquals("{\"call\":{\"from\":\"0120\"},\"levels\":[3,\"ON\"],\"bytes\":\"AQI=\",\"ok\":true,\"note\":\"hi\",\"other\":{\"type\":\"Object\"}}", encode(map, true));
        // With ignoreNulls false the same null entry is written as a JSON null.
        assertEquals("{\"missing\":null}", encode(Collections.singletonMap("missing", null), false));
    }

    @Test
    public void rejectsMapsWithoutStringKeys() {
        // The key 1 cannot become a JSON object name, so encoding is expected to fail with
        // EncodingException.
        assertThrows(EncodingException.class, () -> encode(Collections.singletonMap(1, "one"), false));
    }
}
