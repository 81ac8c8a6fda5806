// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for AdTask; plain bodies.
package availability;

public class PlayServicesMissingException extends Exception {
}
