// Stand-in for the Google Mobile Ads SDK's request converter (the SDK is not served): the
// stand-in serves every request alike, so the request config goes on as it is.
package adinternal;

import android.content.Context;

import app.core.AdRequestConfig;

public class AdRequestFactory {
    public static final AdRequestFactory INSTANCE = new AdRequestFactory();

    public AdRequestConfig create(Context context, AdRequestConfig config) {
        return config;
    }
}
