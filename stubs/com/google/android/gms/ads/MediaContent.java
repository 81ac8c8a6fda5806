// Stand-in for the Google Mobile Ads SDK's MediaContent (the SDK is not served): a native ad's
// media, shown by MediaView as a plain coloured area.
package com.google.android.gms.ads;

public class MediaContent {
}
