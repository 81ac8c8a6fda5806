// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package app.core;

import android.view.MotionEvent;
import android.view.View;
import java.lang.ref.WeakReference;
import java.util.Map;
import org.json.JSONObject;

public class nl0 {
    public Map<String, WeakReference<View>> j() {
        return null;
    }

    public void onClick(View view) {}

    public void onTouch(View view, MotionEvent event) {}

    public JSONObject p() {
        return null;
    }

    public JSONObject n() {
        return null;
    }
}
