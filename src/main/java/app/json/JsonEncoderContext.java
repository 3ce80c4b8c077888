/*
 * Writes Java values as JSON through an Android JsonWriter, using encoder tables handed over by
 * the registry. encodeValue picks a JSON form for each value and recurses into collections, maps
 * and arrays. Registered object encoders call back into the add(FieldDescriptor, ...) methods to
 * write name/value pairs, and value encoders call the bare add(String) and add(boolean) methods.
 * encodeField writes a name and its value and applies the null-skipping rule. Everything goes to
 * the one writer, so tokens come out in the order these calls are made.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import ub.Encoder;
import ub.FieldDescriptor;
import ub.ObjectEncoder;
import ub.ObjectEncoderContext;
import ub.ValueEncoder;
import ub.ValueEncoderContext;

public final class JsonEncoderContext implements ObjectEncoderContext, ValueEncoderContext {
    public final boolean active;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    public final boolean ignoreNullValues;
    public final JsonWriter writer;

    /**
     * The maps are stored as given, not copied, so this context reads the registry's own tables;
     * JsonWriter wraps the caller's Writer and writes tokens to it as they are emitted.
     */
    public JsonEncoderContext(Writer writer, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.active = true;
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override // ub.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
        String name = fieldDescriptor.name;
        ensureActive();
        this.writer.name(name);
        ensureActive();
        this.writer.value(value);
        return this;
    }

    @Override // ub.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double value) throws IOException {
        String name = fieldDescriptor.name;
        ensureActive();
        this.writer.name(name);
        ensureActive();
        this.writer.value(value);
        return this;
    }

    @Override // ub.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long value) throws IOException {
        String name = fieldDescriptor.name;
        ensureActive();
        this.writer.name(name);
        ensureActive();
        this.writer.value(value);
        return this;
    }

    @Override // ub.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int value) throws IOException {
        String name = fieldDescriptor.name;
        ensureActive();
        this.writer.name(name);
        ensureActive();
        this.writer.value(value);
        return this;
    }

    @Override // ub.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object value) throws IOException {
        // Object-valued fields go through encodeField, so they get the null-skipping rule and the
        // full type dispatch of encodeValue.
        encodeField(value, fieldDescriptor.name);
        return this;
    }

    @Override // ub.ValueEncoderContext
    public final ValueEncoderContext add(String value) throws IOException {
        ensureActive();
        this.writer.value(value);
        return this;
    }

    @Override // ub.ValueEncoderContext
    public final ValueEncoderContext add(boolean value) throws IOException {
        ensureActive();
        this.writer.value(value);
        return this;
    }

    /**
     * Throws IllegalStateException when active is false; active is final and set true in the
     * constructor.
     */
    public final void ensureActive() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    /**
     * The JSON form is chosen by testing in a fixed order: null, then Number. Non-arrays are then
     * tested as Collection, Map, registered object encoder, registered value encoder, Enum and
     * finally the fallback, while arrays split into byte[] and all other arrays. Because
     * Collection and Map come first, an encoder registered for a Collection or Map class is never
     * reached here.
     */
    public final JsonEncoderContext encodeValue(Object obj) throws IOException {
        int i = 0;
        if (obj == null) {
            this.writer.nullValue();
            return this;
        }
        if (obj instanceof Number) {
            this.writer.value((Number) obj);
            return this;
        } else if (!obj.getClass().isArray()) {
            if (obj instanceof Collection) {
                this.writer.beginArray();
                // Elements recurse through encodeValue, so a List of 1, null and "a" becomes
                // [1,null,"a"].
                for (Object element : (Collection) obj) {
                    encodeValue(element);
                }
                this.writer.endArray();
                return this;
            } else if (obj instanceof Map) {
                this.writer.beginObject();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    Object key = entry.getKey();
                    // Only the entry's value goes through encodeField, so map entries also follow
                    // ignoreNullValues: {"a":1,"b":null} comes out as {"a":1} when nulls are
                    // ignored. A non-String key makes the cast fail, which is reported as
                    // EncodingException.
                    try {
                        encodeField(entry.getValue(), (String) key);
                    } catch (ClassCastException e) {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                    }
                }
                this.writer.endObject();
                return this;
            } else {
                // Lookup uses the exact runtime class, so a subclass of a registered class is not
                // matched and falls through to the later checks.
                Encoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
                if (objectEncoder != null) {
                    // The object encoder writes only name/value pairs; the braces around them are
                    // written here.
                    this.writer.beginObject();
                    objectEncoder.encode(obj, this);
                    this.writer.endObject();
                    return this;
                }
                Encoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
                if (valueEncoder != null) {
                    valueEncoder.encode(obj, this);
                    return this;
                } else if (obj instanceof Enum) {
                    // For example, a constant BLUE whose getNumber returns 2 is written as 2,
                    // while without IntEnumValue it is written as "BLUE".
                    if (obj instanceof IntEnumValue) {
                        int number = ((IntEnumValue) obj).getNumber();
                        ensureActive();
                        this.writer.value(number);
                    } else {
                        String name = ((Enum) obj).name();
                        ensureActive();
                        this.writer.value(name);
                    }
                    return this;
                } else {
                    // The fallback runs after an object has been opened; with the registry's
                    // type-0 MapEntryEncoder it throws EncodingException naming the class.
                    this.writer.beginObject();
                    this.fallbackEncoder.encode(obj, this);
                    this.writer.endObject();
                    return this;
                }
            }
        } else if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            ensureActive();
            // No line breaks inside the JSON string.
            this.writer.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
            return this;
        } else {
            // Primitive arrays are written element by element, while Number[] and other object
            // arrays recurse so that each element, null included, gets the full dispatch; for
            // example, new long[]{5, 7} gives [5,7].
            this.writer.beginArray();
            if (obj instanceof int[]) {
                int[] ints = (int[]) obj;
                int length = ints.length;
                while (i < length) {
                    this.writer.value(ints[i]);
                    i++;
                }
            } else if (obj instanceof long[]) {
                long[] longs = (long[]) obj;
                int length = longs.length;
                while (i < length) {
                    long j = longs[i];
                    ensureActive();
                    this.writer.value(j);
                    i++;
                }
            } else if (obj instanceof double[]) {
                double[] doubles = (double[]) obj;
                int length = doubles.length;
                while (i < length) {
                    this.writer.value(doubles[i]);
                    i++;
                }
            } else if (obj instanceof boolean[]) {
                boolean[] booleans = (boolean[]) obj;
                int length = booleans.length;
                while (i < length) {
                    this.writer.value(booleans[i]);
                    i++;
                }
            } else if (obj instanceof Number[]) {
                Number[] numbers = (Number[]) obj;
                int length = numbers.length;
                while (i < length) {
                    encodeValue(numbers[i]);
                    i++;
                }
            } else {
                Object[] objects = (Object[]) obj;
                int length = objects.length;
                while (i < length) {
                    encodeValue(objects[i]);
                    i++;
                }
            }
            this.writer.endArray();
            return this;
        }
    }

    // When null values are ignored, a null field is skipped entirely, name included.
    public final JsonEncoderContext encodeField(Object value, String name) throws IOException {
        if (this.ignoreNullValues) {
            if (value != null) {
                ensureActive();
                this.writer.name(name);
                encodeValue(value);
            }
            return this;
        }
        // When nulls are kept, a null value becomes an explicit null after its name, as in
        // "b":null.
        ensureActive();
        this.writer.name(name);
        if (value == null) {
            this.writer.nullValue();
        } else {
            encodeValue(value);
        }
        return this;
    }
}
