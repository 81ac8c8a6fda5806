/*
 * Runs one of three pieces of background work, chosen by which constructor built the task. For an
 * AdOverlay host, it looks up a cached bitmap under the overlay options' key, turns it into a
 * Drawable and posts a DispatchTask that applies it as the activity's window background. For a
 * Context host, it asks whether the advertising ID is a debug fake and records the answer in
 * DebugLogging's shared flags under that class's lock. For an n1_2 host, it configures the CSI
 * reporter from that object's fields.
 */
package ads.task;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.ads.CsiReporter;
import com.google.android.gms.internal.ads.n1_2;

import app.core.CsiConfig;
import app.core.DebugLogging;

import java.io.IOException;
import java.util.Map;

import support.AppLogger;
import support.BackgroundTask;
import support.BitmapCache;
import support.DrawableFactory;

public final class AdTask extends BackgroundTask {
    /**
     * Fixed by the constructor: 0 for AdOverlay, 1 for Context, 2 for n1_2. execute() casts host
     * back according to this value, so each case must match the host type its constructor stores.
     */
    public final int kind;
    public final Object host;

    public AdTask(AdOverlay host) {
        kind = 0;
        this.host = host;
    }

    public AdTask(Context host) {
        kind = 1;
        this.host = host;
    }

    public AdTask(n1_2 host) {
        kind = 2;
        this.host = host;
    }

    @Override
    public final void execute() {
        switch (kind) {
            // Nothing happens when no bitmap is cached under the key. Otherwise the Drawable is
            // built from the activity, the bitmap and the options' background style and amount.
            case 0 -> {
                runtime.AdsRuntime adsRuntime = runtime.AdsRuntime.INSTANCE;
                BitmapCache cache = adsRuntime.bitmapCache;
                Integer key = ((AdOverlay) this.host).overlayInfo.A.bitmapKey;
                Bitmap bitmap = (Bitmap) ((Map) cache.bitmaps).get(key);
                if (bitmap != null) {
                    DrawableFactory factory = adsRuntime.drawableFactory;
                    AdOverlay overlay = (AdOverlay) this.host;
                    Activity activity = overlay.activity;
                    runtime.OverlayOptions options = overlay.overlayInfo.A;
                    Drawable drawable = factory.createDrawable(activity, bitmap, options.backgroundStyle, options.backgroundAmount);
                    // The window background must be set on the UI thread.
                    com.google.android.gms.ads.internal.util.g_2.i.post(new DispatchTask(this, drawable));
                }
            }
            case 1 -> {
                // Both outcomes set initialized to true while holding DebugLogging.LOCK, so a
                // reader holding that lock sees the two flags change together. Any of the three
                // caught failures leaves debug logging disabled.
                try {
                    boolean fake = adid.AdvertisingIdReader.isAdIdFakeForDebugLogging((Context) this.host);
                    synchronized (DebugLogging.LOCK) {
                        DebugLogging.initialized = true;
                        DebugLogging.enabled = fake;
                    }
                    AppLogger.info("Update ad debug logging enablement as ".concat(String.valueOf(fake)));
                } catch (IOException | IllegalStateException | availability.PlayServicesMissingException e) {
                    AppLogger.error("Fail to get isAdIdFakeForDebugLogging", e);
                    synchronized (DebugLogging.LOCK) {
                        DebugLogging.initialized = true;
                        DebugLogging.enabled = false;
                    }
                    AppLogger.info("Update ad debug logging enablement as false");
                }
            }
            // Kind 2. The config is built before lock a is taken, and configure runs under that
            // lock. An IllegalArgumentException is only logged as a warning.
            default -> {
                n1_2 state = (n1_2) this.host;
                CsiConfig config = new CsiConfig(state.e, state.f.m);
                synchronized (((n1_2) this.host).a) {
                    try {
                        CsiReporter reporter = runtime.AdsRuntime.INSTANCE.csiReporter;
                        CsiReporter.configure(((n1_2) this.host).g, config);
                    } catch (IllegalArgumentException e2) {
                        AppLogger.warn("Cannot config CSI reporter.", e2);
                    }
                }
            }
        }
    }
}
