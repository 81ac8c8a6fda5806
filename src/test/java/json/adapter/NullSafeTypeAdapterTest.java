/*
 * Tests that NullSafeTypeAdapter handles JSON null itself in both directions and passes every
 * other value to its delegate. The delegate upper-cases strings and would throw on null, so a null
 * result proves the wrapper caught it. Each value is wrapped in an array so a single value,
 * including null, forms a complete document for JsonReader and JsonWriter.
 */
package json.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

public class NullSafeTypeAdapterTest {
    /** Reads and writes a string upper-cased; fails on null. */
    private static final JsonTypeAdapter<Object> UPPER = new JsonTypeAdapter<Object>() {
        @Override
        public Object read(JsonReader in) throws IOException {
            return in.nextString().toUpperCase();
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            out.value(value.toString().toUpperCase());
        }
    };

    private final NullSafeTypeAdapter adapter = new NullSafeTypeAdapter(UPPER);

    private Object read(String json) throws IOException {
        JsonReader reader = new JsonReader(new StringReader(json));
        reader.beginArray();
        Object value = adapter.read(reader);
        reader.endArray();
        return value;
    }

    private String write(Object value) throws IOException {
        StringWriter text = new StringWriter();
        JsonWriter writer = new JsonWriter(text);
        writer.beginArray();
        adapter.write(writer, value);
        writer.endArray();
        return text.toString();
    }

    @Test
    public void nullIsHandledBothWays() throws IOException {
        assertNull(read("[null]"));
        // Writing null must emit a JSON null, not call the delegate.
        assertEquals("[null]", write(null));
    }

    @Test
    public void otherValuesGoToTheDelegate() throws IOException {
        assertEquals("ABC", read("[\"abc\"]"));
        assertEquals("[\"XY\"]", write("xy"));
    }
}
