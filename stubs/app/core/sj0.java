// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package app.core;

import android.view.MotionEvent;
import org.json.JSONObject;

public interface sj0 {
    void g(MotionEvent event);

    JSONObject c();

    JSONObject e();
}
