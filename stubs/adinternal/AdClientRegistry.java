// Stand-in for the Google Mobile Ads SDK's client registry (the SDK is not served): holds the
// one AdClient every load goes through.
package adinternal;

public class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();

    public final AdClient client = new AdClient();
}
