package app.ads;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public final class HeadlineBinder {

    // Sets the headline text and returns the ad's body text.
    public static String bindHeadline(NativeAd ad,
                                      TextView view) {
        view.setText(ad.getHeadline());
        // Returning the body lets callers use one null check as the test for whether a body is
        // present.
        return ad.getBody();
    }
}
