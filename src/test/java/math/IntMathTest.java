/*
 * Checks that IntMath.sum adds four ints with two's-complement wrap-around.
 */
package math;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IntMathTest {
    @Test
    public void sumAddsFourAndWraps() {
        assertEquals(10, IntMath.sum(1, 2, 3, 4));
        assertEquals(-2, IntMath.sum(5, -3, -4, 0));
        // MAX_VALUE plus 1 wraps to MIN_VALUE.
        assertEquals(Integer.MIN_VALUE, IntMath.sum(Integer.MAX_VALUE, 1, 0, 0));
    }
}
