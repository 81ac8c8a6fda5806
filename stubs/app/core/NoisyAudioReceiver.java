// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchHolder; plain bodies.
package app.core;

import android.os.Handler;

public class NoisyAudioReceiver {
    public NoisyAudioReceiver(DispatchHolder owner, Handler handler, NoisyAudioListener listener) {}
}
