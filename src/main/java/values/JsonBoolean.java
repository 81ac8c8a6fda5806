package values;

/** A boolean; null when the entity had none. */
public final class JsonBoolean extends JsonValue {
    /**
     * The value is boxed so that an absent value can be told apart from false.
     */
    public final Boolean value;

    public JsonBoolean(Boolean value) {
        this.value = value;
    }
}
