/*
 * Turns plain Java values and JsonEntity trees into JsonValue objects. fromPrimitive maps null,
 * strings, doubles, longs, integers and booleans, and rejects any other type. fromEntity switches
 * on the entity's type ordinal and wraps present values, using placeholder values when they are
 * absent. It recurses into the children of array entities.
 */
package app.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import values.JsonArray;
import values.JsonBoolean;
import values.JsonEntity;
import values.JsonNumber;
import values.JsonString;
import values.JsonValue;

public final class JsonConverter {

    /**
     * Every accepted numeric type becomes a JsonNumber holding a double; a Float or Short matches
     * no branch and throws.
     */
    public static JsonValue fromPrimitive(Object value) {
        if (value == null) {
            return JsonValue.NULL;
        } else if (value instanceof String) {
            String strValue = (String) value;
            return new JsonString(strValue);
        } else if (value instanceof Double) {
            double doubleValue = (Double)value;
            return new JsonNumber(doubleValue);
        } else if (value instanceof Long) {
            Long longValue = (Long)value;
            // Longs above 2^53 can lose precision here; for example, 2^53 + 1 becomes 2^53.
            double numericValue = (double) longValue;
            return new JsonNumber(numericValue);
        } else if (value instanceof Integer) {
            Integer intValue = (Integer)value;
            double numericValue = (double) intValue;
            return new JsonNumber(numericValue);
        } else if (value instanceof Boolean) {
            boolean boolValue = (Boolean)value;
            return new JsonBoolean(boolValue);
        } else {
            throw new IllegalArgumentException("Invalid value type");
        }
    }

    /**
     * A null entity, including a null child of an array, maps to JsonValue.EMPTY instead of
     * throwing.
     */
    public static JsonValue fromEntity(JsonEntity entity) {
        if (entity == null) {
            return JsonValue.EMPTY;
        } else {
            int ordinal = entity.getType().ordinal();
            // Ordinal 0 is rejected, and any ordinal above 4 reaches default. The default label's
            // position has no effect because Java selects cases by value.
            switch (ordinal) {
                case 0:
                    throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
                default:
                    String text = String.valueOf(entity);
                    throw new IllegalStateException(
                            StringHelper.concat(new StringBuilder(text.length() + 16), "Invalid entity: ", text));
                case 1:
                    if (entity.hasString()) {
                        return new JsonString(entity.getString());
                    } else {
                        // A string-typed entity without a string yields UNDEFINED, while missing
                        // numbers and booleans give wrappers holding null.
                        return JsonValue.UNDEFINED;
                    }
                case 2:
                    if (entity.hasNumber()) {
                        return new JsonNumber(entity.getNumber());
                    } else {
                        return new JsonNumber(null);
                    }
                case 3:
                    if (entity.hasBoolean()) {
                        return new JsonBoolean(entity.getBoolean());
                    } else {
                        return new JsonBoolean(null);
                    }
                case 4:
                    // Children convert recursively in list order, so the result mirrors the
                    // nesting of the entity tree.
                    List<JsonEntity> children = entity.getChildren();
                    ArrayList<JsonValue> values = new ArrayList<>();
                    Iterator<JsonEntity> iterator = children.iterator();

                    while(iterator.hasNext()) {
                        JsonEntity child = iterator.next();
                        JsonValue value = fromEntity(child);
                        values.add(value);
                    }

                    // The array keeps the entity's name alongside the converted children.
                    return new JsonArray(entity.getName(), values);
            }
        }
    }
}
