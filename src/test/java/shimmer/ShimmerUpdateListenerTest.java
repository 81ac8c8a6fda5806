/*
 * Tests one ShimmerUpdateListener update on a ShimmerState holding four weak layout references.
 * The listener copies the animator's interpolated fraction into state.progress, calls invalidate()
 * on layouts that are shown, calls a() on ones that are hidden or not attached, and removes
 * references already cleared. CountingLayout overrides both methods to count calls instead of
 * drawing.
 */
package shimmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import xyz.peridy.shimmerlayout.ShimmerLayout;

@RunWith(RobolectricTestRunner.class)
public class ShimmerUpdateListenerTest {
    /**
     * Counts invalidate() and a() calls so the test can tell which branch each layout took.
     */
    static class CountingLayout extends ShimmerLayout {
        int invalidated;
        int skipped;

        CountingLayout(Context context) {
            super(context);
        }

        @Override
        public void invalidate() {
            invalidated++;
        }

        @Override
        public void a() {
            skipped++;
        }
    }

    @Test
    public void updateSetsProgressRedrawsShownLayoutsAndPrunesCollectedOnes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        CountingLayout shown = new CountingLayout(activity);
        CountingLayout hidden = new CountingLayout(activity);
        hidden.setVisibility(View.GONE);
        root.addView(shown);
        root.addView(hidden);
        CountingLayout detached = new CountingLayout(activity);

        ShimmerState state = new ShimmerState();
        WeakReference<ShimmerLayout> collected = new WeakReference<>(new CountingLayout(activity));
        // Clearing the reference stands in for garbage collection, giving the listener a null to
        // prune.
        collected.clear(); // as the garbage collector would
        state.shimmerLayouts.add(new WeakReference<>(shown));
        state.shimmerLayouts.add(collected);
        state.shimmerLayouts.add(new WeakReference<>(hidden));
        // Never added to a view tree, so it is not shown.
        state.shimmerLayouts.add(new WeakReference<>(detached));
        // Adding the view to the window already invalidated it; reset so only the update's call is
        // counted.
        shown.invalidated = 0;

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(new LinearInterpolator());
        // With linear interpolation, fraction 0.25 should become progress 0.25.
        animator.setCurrentFraction(0.25f);
        new ShimmerUpdateListener(state, new LinearInterpolator(), 1000L).onAnimationUpdate(animator);

        assertEquals(0.25f, state.progress, 1e-6f);
        assertEquals(1, shown.invalidated);
        assertEquals(0, shown.skipped);
        assertEquals(0, hidden.invalidated);
        assertEquals(1, hidden.skipped);
        assertEquals(1, detached.skipped);
        // Four references minus the cleared one leaves three, and hidden moves up from index 2 to
        // index 1.
        assertEquals(3, state.shimmerLayouts.size());
        assertSame(hidden, state.shimmerLayouts.get(1).get());
    }
}
