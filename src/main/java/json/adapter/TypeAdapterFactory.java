package json.adapter;

import reflect.TypeDescriptor;

public interface TypeAdapterFactory {
    <T> JsonTypeAdapter<T> create(JsonMapper gson, TypeDescriptor<T> type);
}
