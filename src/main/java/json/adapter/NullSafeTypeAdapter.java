package json.adapter;

import jsonstream.JsonInput;
import jsonstream.JsonOutput;
import jsonstream.JsonTokenKind;

public class NullSafeTypeAdapter extends JsonTypeAdapter<Object> {

    public final JsonTypeAdapter delegate;

    public NullSafeTypeAdapter(JsonTypeAdapter delegate)
    {
        this.delegate = delegate;
    }
    @Override
    public Object read(JsonInput in) {
        if (in.peek() == JsonTokenKind.NULL)
        {
            in.readNull();
            return null;
        }

        return delegate.read(in);
    }

    @Override
    public void write(JsonOutput out, Object value) {

        if (value ==null)
        {
            out.writeNull();
            return;
        }

        delegate.write(out, value);
    }
}
