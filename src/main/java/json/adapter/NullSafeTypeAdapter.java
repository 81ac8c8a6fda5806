/*
 * Wraps another adapter and handles JSON null itself. read consumes a null token and returns null.
 * write emits null for a null value. Every other value passes to the delegate, so from this class
 * the delegate never receives a null.
 */
package json.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public class NullSafeTypeAdapter extends JsonTypeAdapter<Object> {

    public final JsonTypeAdapter delegate;

    public NullSafeTypeAdapter(JsonTypeAdapter delegate)
    {
        this.delegate = delegate;
    }
    @Override
    public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL)
        {
            in.nextNull();
            return null;
        }

        return delegate.read(in);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {

        if (value ==null)
        {
            out.nullValue();
            return;
        }

        delegate.write(out, value);
    }
}
