package values;

import java.util.List;

/**
 * A parsed JSON entity: its kind, its name, the payload of a string, number or boolean entity,
 * and the children of an array. JsonConverter depends on the order of Type's constants.
 */
public final class JsonEntity {
    /**
     * New constants can only go at the end; reordering or inserting them changes what
     * JsonConverter reads.
     */
    public enum Type { UNKNOWN, STRING, NUMBER, BOOLEAN, ARRAY }

    private final Type type;
    private final String name;
    private final Object value;
    private final List<JsonEntity> children;

    public JsonEntity(Type type, String name, Object value, List<JsonEntity> children) {
        this.type = type;
        this.name = name;
        this.value = value;
        this.children = children;
    }

    public Type getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean hasString() {
        return value instanceof String;
    }

    public String getString() {
        // A non-String value throws ClassCastException, and a null value returns null.
        return (String) value;
    }

    public boolean hasNumber() {
        // Only a boxed Double counts, so an Integer or Long payload reads as no number.
        return value instanceof Double;
    }

    public double getNumber() {
        // This throws NullPointerException on a null value and ClassCastException on a non-Double,
        // so call hasNumber first. getBoolean needs hasBoolean the same way.
        return (Double) value;
    }

    public boolean hasBoolean() {
        return value instanceof Boolean;
    }

    public boolean getBoolean() {
        return (Boolean) value;
    }

    public List<JsonEntity> getChildren() {
        return children;
    }

    @Override
    public String toString() {
        return type + " " + name;
    }
}
