package json.adapter;

import jsonstream.JsonInput;
import jsonstream.JsonOutput;

public abstract class JsonTypeAdapter<T> {
    public abstract T read(JsonInput in);

    public abstract void write(JsonOutput out, T value);
}
