package values;

/** A number; null when the entity had none. */
public final class JsonNumber extends JsonValue {
    /**
     * The value is boxed so that an absent number is not mistaken for 0.
     */
    public final Double value;

    public JsonNumber(Double value) {
        this.value = value;
    }
}
