package app.widget.autoscroll;

import android.content.res.Resources;
import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ListView;

/**
 * A class that facilitates automatic scrolling while a touch stays
 * near the edges of the target view.
 */
public abstract class AutoScrollListener implements View.OnTouchListener {

    /*
     * Delay value for the first animation frame. This prevents
     * the animation from animating when unintended (e.g. when tapping the view)
     */
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();

    /*
     * Target view.
     */
    public final View view;

    /*
     * Used to schedule the animation.
     */
    public Runnable scrollRunnable;

    /*
     * The interpolator used for ramping up or down the scrolling.
     */
    public final Interpolator interpolator = new AccelerateInterpolator();

    /*
     * Edge type.
     */
    public int edgeType;

    /*
     * Current state of the details about previous, current,
     * and future scrolling operations.
     */
    public final ScrollState scrollState = new ScrollState();

    /*
     * Whether the animation is currently animating.
     */
    public boolean animating;

    /**
     * Whether touch events are handled at all.
     */
    public boolean enabled;

    /*
     * Delay between entry and scrolling start.
     */
    public int delayMs;

    /*
     * Whether the runnable has to restart the scroll state.
     */
    public boolean needsReset;

    /*
     * Whether a cancel event still has to be sent to the target view.
     */
    public boolean sentCancel;

    /*
     * Whether or not scrolling has already started.
     */
    public boolean scrollStarted;

    /*
     * Edge fraction for the horizontal and vertical edges of the view.
     * This value between 0 and 1 shows how far from the edge the
     * cursor should be in order to start scrolling.
     */
    public float[] edgeFraction = new float[]{0, 0};

    /*
     * The maximum edge size in pixels for the horizontal and
     * vertical axis.
     */
    public float[] maxScroll = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};

    /*
     * The velocity for the horizontal and vertical axis, relative
     * to the size of the target view.
     */
    public float[] acceleration = new float[]{0, 0};

    /*
     * The minimum velocity scroll in pixels for the horizontal and
     * vertical axis.
     */
    public float[] minVelocity = new float[]{0, 0};

    /*
     * The maximum velocity scroll in pixels for the horizontal and
     * vertical axis.
     */
    public float[] maxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};

    // *********************************************************************
    // ** CONSTRUCTOR
    // *********************************************************************

    /**
     * Configures the target view.
     *
     * @param view The view for which scrolling should be enabled.
     */
    public AutoScrollListener(View view) {
        // handle some default values
        this.view = view;

        // Speeds are 1575 and 315 density units per second, rounded to pixels and then divided by
        // 1000 to give px per ms. Example: density 2 gives a maximum of 3.15 px/ms and a minimum
        // of 0.63 px/ms.
        float density = Resources.getSystem().getDisplayMetrics().density;
        int maxSpeedInPixels = (int) (1575 * density + 0.5f);
        int minSpeedInPixels = (int) (density * 315 + 0.5f);
        maxVelocity[0] = maxSpeedInPixels / 1000f;
        maxVelocity[1] = maxSpeedInPixels / 1000f;
        minVelocity[0] = minSpeedInPixels / 1000f;
        minVelocity[1] = minSpeedInPixels / 1000f;
        // Type 1 keeps full strength while the touch is past the view's edge, but only once
        // scrolling is running (see computeEdgeValue).
        edgeType = 1;
        maxScroll[0] = Float.MAX_VALUE;
        maxScroll[1] = Float.MAX_VALUE;
        // The edge zone is 20% of each side. Example: a view 1000 px tall has 200 px zones at the
        // top and at the bottom.
        edgeFraction[0] = 0.2f;
        edgeFraction[1] = 0.2f;
        // Speed scales with target size. Example: 1e-3 × 1000 px gives 1 px/ms before clamping to
        // the min and max.
        acceleration[0] = 1e-3f;
        acceleration[1] = 1e-3f;

        // Waiting one tap timeout keeps a quick tap inside an edge zone from scrolling.
        delayMs = tapTimeout;

        scrollState.rampUpTime = 500;
        scrollState.rampDownTime = 500;
    }

    // *********************************************************************
    // ** OVERRIDES
    // *********************************************************************

    /**
     * Tracks touches near the edges of the view and starts or stops
     * scrolling accordingly.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // onTouch always returns false, so the target view still receives every event.
        if (!enabled) {
            return false;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture must cancel the view's own touch handling once, and the start
                // delay applies again.
                sentCancel = true;
                scrollStarted = false;
                // fall through

            case MotionEvent.ACTION_MOVE:
                // The zone size comes from the touched view v, while the speed comes from the
                // target view's size.
                float deltaXt = computeEdgeScroll(0, event.getX(), v.getWidth(), view.getWidth());
                float deltaYt = computeEdgeScroll(1, event.getY(), v.getHeight(), view.getHeight());

                scrollState.deltaX = deltaXt;
                scrollState.deltaY = deltaYt;

                // While already animating, MOVE events only update the deltas that the running
                // runnable reads.
                if (!animating && canScrollTarget()) {
                    // lazy loading because this isn't always necessary.
                    if (scrollRunnable == null) {
                        scrollRunnable = new ScrollRunnable();
                    }

                    animating = true;
                    // This makes the runnable reset its start time and ramp on its next run.
                    needsReset = true;

                    // Only the first start in a gesture waits delayMs. Later restarts run at once.
                    if (delayMs <= 0 || scrollStarted) {
                        scrollRunnable.run();
                    } else {
                        view.postOnAnimationDelayed(scrollRunnable, delayMs);
                    }

                    scrollStarted = true;
                }

                return false;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Begins a ramp-down rather than stopping outright.
                updateScrollState();
                return false;
        }

        return false;
    }

    // *********************************************************************
    // ** IMPLEMENTATION METHODS
    // *********************************************************************

    /**
     * Returns true if the associated view can currently be
     * scrolled in the last known direction.
     *
     * @return Whether it is currently possible to scroll in the last
     * known scrolling direction.
     */
    public boolean canScrollTarget() {
        ScrollState scrollState = this.scrollState;
        float deltaY = scrollState.deltaY;
        // Gives the direction as -1, 0 or 1. A delta of 0 gives NaN, which casts to 0 in Java.
        int dy = (int) (deltaY / Math.abs(deltaY));
        deltaY = scrollState.deltaX;
        int dx = (int) (deltaY / Math.abs(deltaY));

        boolean canScrollVertical = false;
        if (dy != 0) {
            // Only works when this is a ListViewAutoScroller. Any other subclass gets a
            // ClassCastException.
            final ListView listView = ((ListViewAutoScroller) this).listView;
            final int itemCount = listView.getCount();
            // An empty list can never scroll.
            if (itemCount != 0) {
                final int childCount = listView.getChildCount();
                final int firstPosition = listView.getFirstVisiblePosition();
                if (dy > 0) {
                    // More items follow, or the last child reaches past the bottom.
                    canScrollVertical = (firstPosition + childCount < itemCount
                            || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight());
                } else {
                    // Upward scrolling is possible if earlier items exist or the first child is
                    // partly above the top.
                    canScrollVertical = (firstPosition > 0 || listView.getChildAt(0).getTop() < 0);
                }
            }
        }

        return canScrollVertical;
    }

    /**
     * Calculates the scroll velocity for one axis from the touch position.
     *
     * @param idx     The axis index (0 horizontal, 1 vertical).
     * @param coord   The touch coordinate.
     * @param measure The size of the touched view.
     * @param length  The size of the target view.
     * @return The signed velocity, between the minimum and maximum velocity,
     * or 0 when the touch is outside the edges.
     */
    public final float computeEdgeScroll(int idx, float coord, float measure, float length) {
        // The zone size is capped at maxScroll. Example: 0.2 × 1000 gives 200.
        float edgePosition = clamp(edgeFraction[idx] * measure, 0, maxScroll[idx]);
        float edgeValue = computeEdgeValue(coord, edgePosition);
        float distanceFromFarEdge = measure - coord;
        float edgeValueFromFarEdge = computeEdgeValue(distanceFromFarEdge, edgePosition);
        // The value is the far-edge value minus the near-edge value, so negative means scroll
        // toward the start. Example: measure 1000, zone 200, coord 50 gives -0.75. After the
        // interpolator (t²) that becomes -0.5625.
        edgeValue = edgeValueFromFarEdge - edgeValue;

        float direction;
        if (edgeValue < 0) {
            direction = -interpolator.getInterpolation(-edgeValue);
            direction = clamp(direction, -1, 1);
        } else if (edgeValue > 0) {
            direction = interpolator.getInterpolation(edgeValue);
            direction = clamp(direction, -1, 1);
        } else {
            direction = 0;
        }

        if (direction == 0) {
            return 0;
        }

        float accel = acceleration[idx];
        float min = minVelocity[idx];
        float max = maxVelocity[idx];

        // Any nonzero direction yields a speed between min and max. Example: 0.5625 × 1 px/ms is
        // raised to 0.63 px/ms at density 2.
        float up = accel * length;
        if (direction > 0) {
            return clamp(direction * up, min, max);
        } else {
            return -clamp(-direction * up, min, max);
        }
    }

    /**
     * Updates the scroll state to setting up the termination of the animation
     * based on the configuration.
     */
    public final void updateScrollState() {
        // If the runnable has not reset yet (the start delay is still pending), scrolling stops at
        // once. Otherwise it ramps down over at most rampDownTime.
        if (needsReset) {
            animating = false;
        } else {
            ScrollState scrollState = this.scrollState;
            long now = AnimationUtils.currentAnimationTimeMillis();
            // Example: 300 ms after the start gives a 300 ms ramp-down, while 800 ms is capped at
            // 500.
            int elapsed = (int) (now - scrollState.startTime);
            int rampDownTime = scrollState.rampDownTime;
            int duration = 0;
            if (elapsed > rampDownTime) {
                duration = rampDownTime;
            } else if (elapsed >= 0) {
                duration = elapsed;
            }
            scrollState.activeDuration = duration;
            // The ramp-down begins from the current ramp value.
            scrollState.rampScale = scrollState.getScrollValue(now);
            scrollState.stopTime = now;
        }
    }

    // *********************************************************************
    // ** INNER CLASSES
    // *********************************************************************

    /**
     * Runnable used to update the scroll state.
     */
    public class ScrollRunnable implements Runnable {

        @Override
        public void run() {
            // Exits if scrolling stopped between posting and running.
            if (!animating) {
                return;
            }

            // check reset
            if (needsReset) {
                // stopTime -1 means no ramp-down is in progress.
                needsReset = false;
                ScrollState state = scrollState;
                long now = AnimationUtils.currentAnimationTimeMillis();
                state.startTime = now;
                state.stopTime = -1;
                state.lastTime = now;
                state.rampScale = 0.5f;
                state.scrollX = 0;
                state.scrollY = 0;
            }

            ScrollState state = scrollState;
            // Finished once the ramp-down duration has passed since the stop.
            boolean scrollFinished = state.stopTime > 0
                    && AnimationUtils.currentAnimationTimeMillis() > state.stopTime + state.activeDuration;

            if (scrollFinished || !canScrollTarget()) {
                animating = false;
            } else {
                // manually cancel
                if (sentCancel) {
                    // Sent once per gesture, so the target drops its own handling of the ongoing
                    // touch.
                    sentCancel = false;

                    long now = SystemClock.uptimeMillis();
                    MotionEvent cancelEvent = MotionEvent.obtain(now, now,
                            MotionEvent.ACTION_CANCEL, 0, 0, 0);
                    view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }

                // A lastTime of 0 means the state was never reset by this runnable.
                if (state.lastTime == 0) {
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }

                // interpolate the scroll delta
                long currentTime = AnimationUtils.currentAnimationTimeMillis();
                float value = state.getScrollValue(currentTime);
                long timeElapsed = currentTime - state.lastTime;
                state.lastTime = currentTime;
                // The factor 4v − 4v² peaks at 1 when v = 0.5, so the ramp-up (v from 0 to 0.5)
                // raises it from 0 to 1. Example: v = 0.25 over 16 ms gives 12, and with deltaY
                // 0.63 px/ms that is 7 px.
                float scrollScale = timeElapsed * (value * 4 + -4 * value * value);
                state.scrollX = (int) (state.deltaX * scrollScale);
                // Casting to int truncates toward zero, dropping the fraction on each frame. Only
                // the vertical amount reaches the list.
                int dy = (int) (scrollScale * state.deltaY);
                state.scrollY = dy;

                ListView listView = ((ListViewAutoScroller) AutoScrollListener.this).listView;
                // scrollListBy exists from API 19. Older versions reselect the first visible row
                // with its top shifted by dy.
                if (Build.VERSION.SDK_INT >= 19) {
                    listView.scrollListBy(dy);
                } else {
                    int firstPosition = listView.getFirstVisiblePosition();
                    if (firstPosition != -1) {
                        View firstChild = listView.getChildAt(0);
                        if (firstChild != null) {
                            listView.setSelectionFromTop(firstPosition, firstChild.getTop() - dy);
                        }
                    }
                }

                // Reposts itself every animation frame until the ramp-down ends or the list can't
                // scroll further.
                view.postOnAnimation(this);
            }
        }
    }

    /**
     * Inner class that maintains scrolling significant properties.
     */
    public static class ScrollState {
        /*
         * The number of milliseconds it should take to ramp up (or down)
         * the scrolling.
         */
        public int rampUpTime;
        public int rampDownTime;

        /*
         * The delta to scroll in the horizontal and vertical axis.
         */
        public float deltaX;
        public float deltaY;

        /*
         * The scroll amount in the horizontal and vertical axis when they
         * were last retrieved.
         */
        public int scrollX;
        public int scrollY;

        /*
         * Help keep track over what time the dynamic scroll events were
         * computed. This allows this to be used mildly independent of screen
         * refresh rate.
         */
        public long lastTime;
        public long startTime;
        public long stopTime;
        public int activeDuration;
        public float rampScale;


        /**
         * Initializes with the default settings.
         */
        public ScrollState() {
            this.startTime = Long.MIN_VALUE;
            this.stopTime = -1;
            this.lastTime = 0;
            this.scrollX = 0;
            this.scrollY = 0;
        }

        /**
         * @param currentTime The current time in which to compute value for.
         * @return The current state of the scroll.
         */
        public final float getScrollValue(long currentTime) {
            // Before the stop, the value grows linearly from 0 to 0.5 over rampUpTime; for
            // example, 250 of 500 ms gives 0.25. After the stop, it climbs from 1 − rampScale
            // toward 1, which the parabola in ScrollRunnable turns into a falloff to 0.
            if (currentTime < startTime) {
                return 0;
            } else {
                // interpolate ramp up or ramp down
                if (stopTime < 0 || currentTime < stopTime) {
                    float value = (float) (currentTime - startTime) / rampUpTime;
                    value = clamp(value, 0, 1);
                    return 0.5f * value;
                } else {
                    float scale = 1f - rampScale + rampScale * clamp(
                            (float) (currentTime - stopTime) / activeDuration,
                            0,
                            1);

                    return scale;
                }
            }
        }
    }

    /**
     * Clamps a value between a specified minimum and maximum range.
     *
     * @param value The value to clamp
     * @param min   The minimum value that value is allowed to be
     * @param max   The maximum value that value is allowed to be
     * @return The clamped value.
     */
    public static float clamp(float value, float min, float max) {
        // NaN passes through unchanged, because both comparisons are false.
        if (value > max) {
            return max;
        }
        if (value < min) {
            return min;
        }
        return value;
    }

    /**
     * Computes how deep a coordinate lies inside an edge region.
     *
     * @param coord The location of the coordinate.
     * @param edge  The size of the edge region.
     * @return The edge value, 0 when the coordinate is outside the edge.
     */
    public final float computeEdgeValue(float coord, float edge) {
        // A zero-sized zone turns off scrolling on that axis.
        if (edge == 0.0) {
            return 0;
        }

        switch (edgeType) {
            case 0:
            case 1:
                // Within the zone the value falls linearly from 1 at the boundary to 0 at the
                // zone's inner end. Example: coord 50 in a 200 zone gives 0.75.
                if (coord < edge) {
                    if (coord >= 0f) {
                        return 1 - coord / edge;
                    }
                    // Outside the view the value stays at 1 only while already animating with type
                    // 1. A touch that starts outside therefore can't begin scrolling.
                    if (animating && edgeType == 1) {
                        return 1;
                    }
                }
                break;
            case 2:
                if (coord < 0) {
                    // Type 2 reacts only outside the view and grows with distance. Example: -100
                    // with a 200 zone gives 0.5. This is not clamped here; the direction is
                    // clamped later.
                    return coord / -edge;
                }
                break;
        }

        return 0;
    }
}
