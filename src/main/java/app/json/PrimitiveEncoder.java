/*
 * Adapts String and Boolean values to a ValueEncoderContext, with one instance per kind, so it can
 * be stored as a value encoder and called from encodeObject.
 */
package app.json;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class PrimitiveEncoder implements ValueEncoder {
    // 0 writes the value as a string, anything else as a boolean.
    public final int kind;

    public PrimitiveEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        a(obj, obj2);
    }

    /**
     * obj must match the kind. A Boolean sent to kind 0, or a String sent to any other kind, fails
     * the cast with ClassCastException.
     */
    public final void a(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                ((ValueEncoderContext) obj2).add((String) obj);
                return;
            default:
                ((ValueEncoderContext) obj2).add(((Boolean) obj).booleanValue());
                return;
        }
    }
}
