// Stand-in for the Google Mobile Ads SDK's AdRequest (the SDK is not served): carries nothing,
// since the stand-in serves every request alike.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
