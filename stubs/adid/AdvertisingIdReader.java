// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for AdTask; plain bodies.
package adid;

import android.content.Context;
import availability.PlayServicesMissingException;
import java.io.IOException;

public final class AdvertisingIdReader {
    public static boolean isAdIdFakeForDebugLogging(Context context) throws IOException, PlayServicesMissingException {
        return false;
    }
}
