// Stand-in for the Google Mobile Ads SDK's ad client (the SDK is not served): no network. A load
// for an empty or null ad unit id fails with a LoadAdError; any other id loads, on the main looper.
// Native ads take their assets from native_inventory.properties beside this file.
package adinternal;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.function.Consumer;

import adsinternal.NativeAdImpl;

public class AdClient {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Answers on the main looper: onLoaded for a non-empty ad unit id, onFailed otherwise. */
    public void load(String adUnitId, Runnable onLoaded, Consumer<LoadAdError> onFailed) {
        MAIN.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                onFailed.accept(new LoadAdError(ERROR_CODE_INVALID_REQUEST,
                        "Invalid request: missing ad unit id"));
            } else {
                onLoaded.run();
            }
        });
    }

    /** A native ad for the unit, from its inventory entry or the default one. */
    public NativeAdImpl nativeAd(String adUnitId) {
        Properties inventory = new Properties();
        try (InputStream in = AdClient.class.getResourceAsStream("native_inventory.properties")) {
            inventory.load(in);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("native ad inventory missing", e);
        }
        String key = inventory.containsKey(adUnitId + ".headline") ? adUnitId : "default";
        String icon = inventory.getProperty(key + ".icon");
        String stars = inventory.getProperty(key + ".stars");
        return new NativeAdImpl(inventory.getProperty(key + ".headline"), inventory.getProperty(key + ".body"),
                inventory.getProperty(key + ".call_to_action"), inventory.getProperty(key + ".price"),
                inventory.getProperty(key + ".store"), inventory.getProperty(key + ".advertiser"),
                stars == null ? null : Double.valueOf(stars),
                icon == null ? null : new NativeAdImpl.Icon(new ColorDrawable(Long.decode(icon).intValue())));
    }

    /** A full-screen ad on show: shown and impression now, dismissed when the main looper runs. */
    public static void present(FullScreenContentCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        MAIN.post(callback::onAdDismissedFullScreenContent);
    }
}
