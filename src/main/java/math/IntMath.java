/*
 * Adds four ints with Java int arithmetic, so a total past Integer.MAX_VALUE wraps to a negative
 * value.
 */
package math;

public final class IntMath {

    public static int sum(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
