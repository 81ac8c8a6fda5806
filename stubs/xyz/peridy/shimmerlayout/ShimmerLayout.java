// Stand-in for xyz.peridy.shimmerlayout.ShimmerLayout (the shimmer library is not served):
// a plain View with the one member ShimmerUpdateListener calls.
package xyz.peridy.shimmerlayout;

import android.content.Context;
import android.view.View;

public class ShimmerLayout extends View {
    public ShimmerLayout(Context context) {
        super(context);
    }

    /** Called instead of a redraw while the layout is not shown: nothing to draw. */
    public void a() {
    }
}
