// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for AdTask; plain bodies.
package support;

import android.graphics.Bitmap;
import java.util.HashMap;
import java.util.Map;

public class BitmapCache {
    public final Map<Integer, Bitmap> bitmaps = new HashMap<>();
}
