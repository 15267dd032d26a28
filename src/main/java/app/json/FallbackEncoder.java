package app.json;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * The encoder for values that no other encoder takes (Firebase's ObjectEncoder); a is encode with
 * the context as JsonDataEncoderContext hands it on.
 */
public interface FallbackEncoder extends ObjectEncoder<Object> {
    default void a(Object object, Object context) throws IOException {
        encode(object, (ObjectEncoderContext) context);
    }
}
