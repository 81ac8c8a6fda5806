// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchHolder; plain bodies.
package adapters;

import android.view.View;

public interface LoadedBannerAd {
    View getView();
}
