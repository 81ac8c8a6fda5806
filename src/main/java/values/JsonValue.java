package values;

/** A converted JSON value (JsonConverter); the subclasses carry the payloads. */
public class JsonValue {
    /** A JSON null. */
    public static final JsonValue NULL = new JsonValue();
    /** No entity at all. */
    public static final JsonValue EMPTY = new JsonValue();
    /** A string entity without its string. */
    public static final JsonValue UNDEFINED = new JsonValue();
}
