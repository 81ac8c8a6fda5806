// Stand-in for the Google Mobile Ads SDK's AdLoader (the SDK is not served): loads one native ad
// by adinternal.AdClient's rules and hands it to the loaded listener, or the error to the
// ad listener.
package app.mobileads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

import adinternal.AdClientRegistry;
import adinternal.AdRequestFactory;
import app.core.AdRequestConfig;
import app.core.NativeAdOptions;

public class NativeAdLoader {
    public final Context context;
    public final Loader loader;
    public final AdRequestFactory requestConverter = AdRequestFactory.INSTANCE;

    NativeAdLoader(Context context, Loader loader) {
        this.context = context;
        this.loader = loader;
    }

    /** The SDK's loader service. */
    public static class Loader {
        public final String adUnitId;
        public final Delegate delegate;

        Loader(String adUnitId, Delegate delegate) {
            this.adUnitId = adUnitId;
            this.delegate = delegate;
        }

        /**
         * The request argument is ignored in this stub, unlike the SDK's AdLoader, which sends the
         * request's targeting with the load.
         */
        public void loadAd(AdRequestConfig request) throws RemoteException {
            AdClientRegistry.instance.client.load(adUnitId,
                    () -> delegate.loadedListener.onNativeAdLoaded(AdClientRegistry.instance.client.nativeAd(adUnitId)),
                    error -> {
                        if (delegate.adListener != null) {
                            delegate.adListener.onAdFailedToLoad(error);
                        }
                    });
        }
    }

    /** The SDK's loader builder service. */
    public static class Delegate {
        public NativeAd.OnNativeAdLoadedListener loadedListener;
        public NativeAdListener adListener;
        public NativeAdOptions nativeAdOptions;

        public void setNativeAdOptions(NativeAdOptions options) throws RemoteException {
            // The options are only stored and never read in this stub, unlike the SDK, which
            // applies them to the native ad it loads.
            this.nativeAdOptions = options;
        }
    }

    public static class NativeAdLoaderBuilder {
        public final Context context;
        public final String adUnitId;
        public final Delegate delegate = new Delegate();

        public NativeAdLoaderBuilder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public NativeAdLoaderBuilder setLoadedListener(NativeAd.OnNativeAdLoadedListener listener) {
            delegate.loadedListener = listener;
            return this;
        }

        public NativeAdLoaderBuilder setAdListener(NativeAdListener listener) {
            delegate.adListener = listener;
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(context, new Loader(adUnitId, delegate));
        }
    }
}
