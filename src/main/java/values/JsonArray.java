package values;

import java.util.List;

/** An array keeping the name of the entity it came from. */
public final class JsonArray extends JsonValue {
    public final String name;
    public final List<JsonValue> values;

    public JsonArray(String name, List<JsonValue> values) {
        this.name = name;
        // The caller's list is kept as is, so later changes to it show here.
        this.values = values;
    }
}
