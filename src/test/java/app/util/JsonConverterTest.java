/*
 * Checks that JsonConverter turns plain Java values and JsonEntity trees into JsonValue objects.
 * Primitives map by their boxed class, with null giving the shared NULL constant and Float
 * refused. Entities convert child by child, so one nested array covers strings, numbers, booleans,
 * null children and valueless leaves in a single pass. A Type the converter has no case for must
 * raise IllegalArgumentException.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

import values.JsonArray;
import values.JsonBoolean;
import values.JsonEntity;
import values.JsonEntity.Type;
import values.JsonNumber;
import values.JsonString;
import values.JsonValue;

public class JsonConverterTest {

    @Test
    public void primitivesOfEachKind() {
        assertSame(JsonValue.NULL, JsonConverter.fromPrimitive(null));
        assertEquals("x", ((JsonString) JsonConverter.fromPrimitive("x")).value);
        assertEquals(1.5, ((JsonNumber) JsonConverter.fromPrimitive(1.5)).value, 0);
        // The long is one more than 2^53, which a double cannot hold, so both sides round to the
        // same double and the zero delta still passes.
        assertEquals(9007199254740993.0, ((JsonNumber) JsonConverter.fromPrimitive(9007199254740993L)).value, 0);
        assertEquals(-7.0, ((JsonNumber) JsonConverter.fromPrimitive(-7)).value, 0);
        assertEquals(Boolean.TRUE, ((JsonBoolean) JsonConverter.fromPrimitive(true)).value);
        // A Float is refused even though Double, Long and Integer boxes all convert.
        try {
            JsonConverter.fromPrimitive(1.5f);
            fail("Float accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void entitiesConvertRecursively() {
        JsonEntity inner = new JsonEntity(Type.ARRAY, "inner", null, Arrays.asList(
                new JsonEntity(Type.NUMBER, "n", 2.0, null),
                new JsonEntity(Type.BOOLEAN, "b", false, null),
                new JsonEntity(Type.NUMBER, "missing", null, null)));
        // The outer array holds a null child and a STRING entity with no value. These must come
        // back as the distinct EMPTY and UNDEFINED constants, not as JSON null.
        JsonEntity outer = new JsonEntity(Type.ARRAY, "outer", null, Arrays.asList(
                new JsonEntity(Type.STRING, "s", "text", null), inner, null,
                new JsonEntity(Type.STRING, "none", null, null)));

        JsonArray array = (JsonArray) JsonConverter.fromEntity(outer);
        assertEquals("outer", array.name);
        assertEquals(4, array.values.size());
        assertEquals("text", ((JsonString) array.values.get(0)).value);
        assertSame(JsonValue.EMPTY, array.values.get(2));
        assertSame(JsonValue.UNDEFINED, array.values.get(3));

        JsonArray nested = (JsonArray) array.values.get(1);
        assertEquals("inner", nested.name);
        assertEquals(2.0, ((JsonNumber) nested.values.get(0)).value, 0);
        assertEquals(Boolean.FALSE, ((JsonBoolean) nested.values.get(1)).value);
        // A NUMBER entity without a value still yields a JsonNumber carrying null, unlike the
        // valueless STRING above, which becomes UNDEFINED.
        assertNull(((JsonNumber) nested.values.get(2)).value);
        // A null root converts to EMPTY, the same result as a null child inside an array.
        assertSame(JsonValue.EMPTY, JsonConverter.fromEntity(null));
    }

    @Test
    public void unknownKindIsRejected() {
        try {
            JsonConverter.fromEntity(new JsonEntity(Type.UNKNOWN, "u", "x", null));
            fail("unknown kind accepted");
        } catch (IllegalArgumentException e) {
            // Only the start of the message is pinned, so any detail appended after it is free to
            // change.
            assertTrue(e.getMessage().startsWith("Unknown type"));
        }
    }
}
