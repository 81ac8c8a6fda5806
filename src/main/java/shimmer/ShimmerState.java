package shimmer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import xyz.peridy.shimmerlayout.ShimmerLayout;

/** Shared state of one shimmer animation: its progress and the layouts it redraws, held weakly. */
public class ShimmerState {
    public float progress;
    /**
     * An entry's get() turns null once its layout is collected, so readers must check for null.
     */
    public final List<WeakReference<ShimmerLayout>> shimmerLayouts = new ArrayList<>();
}
