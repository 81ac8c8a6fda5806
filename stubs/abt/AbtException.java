// Stand-in for Firebase A/B Testing's AbtException (Firebase is not served).
package abt;

public class AbtException extends Exception {
}
