/*
 * Holds the text of one converted JSON string entity.
 */
package values;

public final class JsonString extends JsonValue {
    public final String value;

    public JsonString(String value) {
        this.value = value;
    }
}
