/*
 * On each animation frame, stores the animator's value as shared progress, then redraws the
 * visible weakly held layouts, calls a() on hidden ones, and prunes collected ones.
 */
package shimmer

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import xyz.peridy.shimmerlayout.ShimmerLayout

class ShimmerUpdateListener(
    val state: ShimmerState,
    interpolator: TimeInterpolator,
    studyDuration: Long
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The cast requires an animator that produces Float values, such as one from ofFloat.
        state.progress = valueAnimator.animatedValue as Float
        // An explicit iterator lets entries be removed during the walk without a
        // ConcurrentModificationException.
        val iterator = state.shimmerLayouts.iterator()
        while (iterator.hasNext()) {
            val shimmerLayout: ShimmerLayout? = iterator.next().get()
            if (shimmerLayout != null) {
                if (shimmerLayout.isShown) {
                    shimmerLayout.invalidate()
                } else {
                    shimmerLayout.a()
                }
            } else {
                // The layout has been garbage collected; drop its reference.
                iterator.remove()
            }
        }
    }
}
