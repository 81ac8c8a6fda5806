/*
 * Builds a JsonTypeAdapter for the requested type, given the Gson instance.
 */
package json.adapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public interface TypeAdapterFactory {
    <T> JsonTypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
