package app.json;

import java.io.IOException;

public final class PrimitiveEncoder implements A4.e_2 {
    // 0 writes the value as a string, anything else as a boolean.
    public final int kind;

    public PrimitiveEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        // obj must match the kind: a non-String with kind 0, or a non-Boolean otherwise, throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ((A4.f_2) obj2).b((String) obj);
                return;
            default:
                ((A4.f_2) obj2).d(((Boolean) obj).booleanValue());
                return;
        }
    }
}
