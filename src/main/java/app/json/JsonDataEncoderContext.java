/*
 * Writes objects as JSON through one Android JsonWriter. encodeObject picks a path from the
 * runtime type of each value: null, numbers, arrays, collections, maps, registered object or value
 * encoders, enums, and finally the fallback encoder. It recurses for containers. Registered
 * encoders are handed this same context and call its add methods, so every level of nesting writes
 * through the one writer, and each beginObject or beginArray must be matched before control
 * returns. Encoders are looked up by exact runtime class, so a subclass does not pick up the
 * encoder registered for its parent.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonDataEncoderContext implements ObjectEncoderContext, ValueEncoderContext {
    /**
     * ensureActive checks this flag before most writes and throws IllegalStateException when it is
     * false.
     */
    public final boolean active = true;
    /**
     * Maps a Class to an ObjectEncoder. encodeObject wraps that encoder's output in braces, while
     * inline does not.
     */
    public final HashMap objectEncoders;
    /**
     * Maps a Class to a ValueEncoder, which writes one bare JSON value with no braces around it.
     */
    public final HashMap valueEncoders;
    /**
     * Used by inline when no object encoder matches, and by encodeObject for any non-enum object
     * that matches no registered encoder.
     */
    public final FallbackEncoder fallbackEncoder;
    /**
     * When true, a null field is left out entirely, name included. When false, it is written as
     * "name": null. This only applies to named fields, since encodeObject writes null array
     * elements as null either way.
     */
    public final boolean ignoreNulls;
    public final JsonWriter writer;

    /**
     * The Writer is wrapped and the two maps are stored by reference, so later changes to those
     * maps are seen by this context.
     */
    public JsonDataEncoderContext(Writer writer, HashMap objectEncoders, HashMap valueEncoders, FallbackEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNullValues;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        // Object-valued fields go through addField, so they get both the ignoreNulls rule and the
        // type dispatch of encodeObject.
        return addField(value, field.getName());
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        ensureActive();
        // The name has to come before the value, and JsonWriter rejects a name written outside an
        // open object. These field adds are therefore only valid inside an ObjectEncoder's encode
        // call or while a map is being written.
        this.writer.name(field.getName());
        ensureActive();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        ensureActive();
        this.writer.name(field.getName());
        ensureActive();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        ensureActive();
        this.writer.name(field.getName());
        ensureActive();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        ensureActive();
        this.writer.name(field.getName());
        ensureActive();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        // The ValueEncoderContext adds write a bare value with no name, which is what a
        // ValueEncoder called from encodeObject needs.
        ensureActive();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        ensureActive();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(String name, Object value) throws IOException {
        return addField(value, name);
    }

    @Override
    public final ObjectEncoderContext add(String name, double value) throws IOException {
        // Each String-name overload wraps the name in a FieldDescriptor and reuses the descriptor
        // overload with the same value type.
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(String name, int value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(String name, long value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(String name, boolean value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
        // The float is widened to double before it is written, so 0.1f comes out as
        // 0.10000000149011612.
        return add(field, (double) value);
    }

    @Override
    public final ObjectEncoderContext inline(Object value) throws IOException {
        // The value's fields go into the object being written, so no brackets are added here.
        ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(value.getClass());
        (objectEncoder != null ? objectEncoder : this.fallbackEncoder).encode(value, this);
        return this;
    }

    @Override
    public final ObjectEncoderContext nested(String name) throws IOException {
        // Every level writes through this one context, which keeps no child contexts.
        throw new EncodingException("Nested contexts are not supported: add the value as a field instead.");
    }

    @Override
    public final ObjectEncoderContext nested(FieldDescriptor field) throws IOException {
        // Delegating here means both nested overloads throw the same EncodingException.
        return nested(field.getName());
    }

    @Override
    public final ValueEncoderContext add(float value) throws IOException {
        return add((double) value);
    }

    @Override
    public final ValueEncoderContext add(double value) throws IOException {
        ensureActive();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(int value) throws IOException {
        // The int is widened to long, so ints and longs share one write path.
        return add((long) value);
    }

    @Override
    public final ValueEncoderContext add(long value) throws IOException {
        ensureActive();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(byte[] bytes) throws IOException {
        // The bytes are routed through encodeObject, which writes a null array as JSON null and
        // any other array as one Base64 string.
        return encodeObject(bytes);
    }

    @SuppressWarnings({"unchecked"})
    public final JsonDataEncoderContext encodeObject(Object object) throws IOException {
        if (object == null) {
            // Null is written here even when ignoreNulls is set, because that flag is only applied
            // by addField before it calls this method.
            this.writer.nullValue();
            return this;
        }
        if (object instanceof Number) {
            // Numbers are tested first, so boxed values are written as plain numbers. JsonWriter
            // rejects NaN and infinities with IllegalArgumentException unless it is lenient.
            this.writer.value((Number) object);
            return this;
        }
        if (object.getClass().isArray()) {
            // byte[] is tested before the general array case, so {1, 2, 3} becomes the single
            // string "AQID" rather than [1,2,3].
            if (object instanceof byte[]) {
                // Byte arrays are written as a single Base64 string.
                byte[] bytes = (byte[]) object;
                ensureActive();
                this.writer.value(Base64.encodeToString(bytes, 2));
                return this;
            } else {
                JsonWriter jsonWriter = this.writer;
                jsonWriter.beginArray();
                // Primitive arrays are iterated directly without boxing. Other primitive arrays,
                // such as float[], reach the Object[] cast in the last branch and throw
                // ClassCastException there.
                if (object instanceof int[]) {
                    for (int intValue : (int[]) object) {
                        jsonWriter.value(intValue);
                    }
                } else if (object instanceof long[]) {
                    for (long longValue : (long[]) object) {
                        ensureActive();
                        jsonWriter.value(longValue);
                    }
                } else if (object instanceof double[]) {
                    for (double doubleValue : (double[]) object) {
                        jsonWriter.value(doubleValue);
                    }
                } else if (object instanceof boolean[]) {
                    for (boolean boolValue : (boolean[]) object) {
                        jsonWriter.value(boolValue);
                    }
                } else if (object instanceof Number[]) {
                    // Each element goes back through encodeObject, so a null element becomes JSON
                    // null.
                    for (Number number : (Number[]) object) {
                        encodeObject(number);
                    }
                } else {
                    for (Object singleObject : (Object[]) object) {
                        // The recursion handles nested arrays and collections: new Object[]{1, new
                        // int[]{2}} is written as [1,[2]].
                        encodeObject(singleObject);
                    }
                }
                jsonWriter.endArray();
                return this;
            }
        } else {
            if (object instanceof Collection) {
                JsonWriter jsonWriter = this.writer;
                jsonWriter.beginArray();
                // Elements are written in the collection's own iteration order.
                for (Object singleObject : (Collection) object) {
                    encodeObject(singleObject);
                }
                jsonWriter.endArray();
                return this;
            }
            if (object instanceof Map) {
                JsonWriter jsonWriter = this.writer;
                jsonWriter.beginObject();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) object).entrySet()) {
                    Object key = entry.getKey();
                    try {
                        // Each entry is written through addField, so with ignoreNulls set, entries
                        // with a null value are dropped.
                        String stringKey = (String) key;
                        addField(entry.getValue(), stringKey);
                    } catch (ClassCastException e) {
                        // For an Integer key 5 the message reads "got 5 of type class
                        // java.lang.Integer instead". The object left open by beginObject is never
                        // closed on this path.
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                    }
                }
                jsonWriter.endObject();
                return this;
            }
            // A registered object encoder wins over a value encoder and over enum handling. The
            // encoder runs between beginObject and endObject and adds the fields itself.
            ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(object.getClass());
            if (objectEncoder != null) {
                JsonWriter jsonWriter = this.writer;
                jsonWriter.beginObject();
                objectEncoder.encode(object, this);
                jsonWriter.endObject();
                return this;
            }
            ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(object.getClass());
            // A value encoder, such as PrimitiveEncoder, must write exactly one value with the
            // bare add methods.
            if (valueEncoder != null) {
                valueEncoder.encode(object, this);
                return this;
            }
            if (object instanceof Enum) {
                // An IntEnum is written as its getNumber value. Any other enum is written as its
                // constant name, so a constant RED becomes "RED".
                if (object instanceof IntEnum) {
                    IntEnum intEnum = (IntEnum) object;
                    ensureActive();
                    this.writer.value(intEnum.getNumber());
                } else {
                    Enum<?> enumValue = (Enum) object;
                    ensureActive();
                    this.writer.value(enumValue.name());
                }
                return this;
            } else {
                JsonWriter jsonWriter = this.writer;
                // Unlike inline, this path wraps the fallback's output in braces.
                jsonWriter.beginObject();
                this.fallbackEncoder.a(object, this);
                jsonWriter.endObject();
                return this;
            }
        }
    }

    /**
     * The value comes first and the name second. With ignoreNulls true, addField(null, "x") writes
     * nothing; with it false, it writes "x":null.
     */
    public final JsonDataEncoderContext addField(Object object, String str) throws IOException {
        if (this.ignoreNulls) {
            if (object == null) {
                return this;
            }
            ensureActive();
            this.writer.name(str);
            return encodeObject(object);
        } else {
            ensureActive();
            this.writer.name(str);
            if (object == null) {
                this.writer.nullValue();
                return this;
            }
            return encodeObject(object);
        }
    }

    /**
     * Called before writes so that every write path checks the same flag.
     */
    public final void ensureActive() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
