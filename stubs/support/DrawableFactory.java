// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for AdTask; plain bodies.
package support;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface DrawableFactory {
    Drawable createDrawable(Activity activity, Bitmap bitmap, int style, float amount);
}
