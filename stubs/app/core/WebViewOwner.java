// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask; plain bodies.
package app.core;

import android.webkit.WebView;

public class WebViewOwner {
    public WebView webView;
}
