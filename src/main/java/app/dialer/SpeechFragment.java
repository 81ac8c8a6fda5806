/*
 * Fragment for a page that fills its layout slot with a native ad. onCreateView inflates the
 * layout, keeps the ad container and frame, then calls loadNativeAd with the primary unit id from
 * AdConfig. loadNativeAd builds a loader with a loaded listener and a failure listener, applies
 * native ad options and requests an ad marked for one test device. On a failure, the listener
 * calls the same method again with the fallback unit.
 */
package app.dialer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.LoadAdError;
import com.special.app.collection.voice_call_dialer.R;

import app.ads.NativeAdLoadedListener;
import app.core.AdRequestConfig;
import app.core.AdTestConfigBuilder;
import app.core.NativeAdOptions;
import app.logging.AppLogger;
import app.mobileads.NativeAdListener;
import app.mobileads.NativeAdLoader;
import utils.AdConfig;

/**
 * The "Test" page: shows a native ad in its slot, from "second_a_native" with one fallback to
 * "second_native".
 */
public class SpeechFragment extends Fragment {

    /**
     * Set by the constructor or by onAttach, which the framework calls before onCreateView, so
     * loading has a context.
     */
    public Activity activity;
    public RelativeLayout adContainer;
    public FrameLayout nativeAdLayout;

    public SpeechFragment(Activity activity) {
        this.activity = activity;
    }

    /** Android re-creates the page after a configuration change or process death with this one. */
    public SpeechFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_speech, container, false);
        adContainer = rootView.findViewById(R.id.ads_native);
        nativeAdLayout = rootView.findViewById(R.id.google_native_lay1);
        loadNativeAd(AdConfig.getString(activity, "second_a_native"));
        return rootView;
    }

    public final void loadNativeAd(String adUnitId) {
        NativeAdLoader.NativeAdLoaderBuilder builder = new NativeAdLoader.NativeAdLoaderBuilder(activity, adUnitId);
        builder.setLoadedListener(new NativeAdLoadedListener(this));
        builder.setAdListener(new NativeAdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // matches compares the whole failed id against the configured primary id as a
                // regular expression. Only a failure on the primary unit reloads with
                // second_native, so a failing fallback ends the chain when the two ids differ.
                if (adUnitId.matches(AdConfig.getString(activity, "second_a_native"))) {
                    loadNativeAd(AdConfig.getString(activity, "second_native"));
                }
            }
        });
        // If the options cannot be set, the failure is logged and loading goes on without them.
        try {
            builder.delegate.setNativeAdOptions(new NativeAdOptions(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            AppLogger.warn("Failed to specify native ad options", e);
        }
        NativeAdLoader adLoader = builder.build();
        AdTestConfigBuilder testConfigBuilder = new AdTestConfigBuilder();
        testConfigBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        try {
            // The request carries the test device id added above; a RemoteException from the
            // loader is logged and no ad is shown.
            adLoader.loader.loadAd(adLoader.requestConverter.create(adLoader.context, new AdRequestConfig(testConfigBuilder)));
        } catch (RemoteException e) {
            AppLogger.error("Failed to load ad.", e);
        }
    }
}
