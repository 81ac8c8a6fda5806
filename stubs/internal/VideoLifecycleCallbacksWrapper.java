// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for VideoController; plain bodies.
package internal;

import com.google.android.gms.ads.VideoController;

public class VideoLifecycleCallbacksWrapper {
    public VideoLifecycleCallbacksWrapper(VideoController.VideoLifecycleCallbacks callbacks) {}
}
