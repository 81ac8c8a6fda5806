// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask, TaskRunner, DispatchAdapter, DispatchHolder; plain bodies.
package com.google.android.gms.internal.ads;

import app.core.ot;
import app.core.AdSignal;
import app.core.JsCommandHandler;
import app.core.WebPageClient;
import java.util.Map;
import org.json.JSONObject;

public interface AdWebView {
    void u(String name, JSONObject data);

    void e(String name, Map map);

    WebPageClient T();

    void L0(String path, JsCommandHandler handler);

    void q(String value);

    void F(AdSignal signal);

    void L0(String name, ot listener);

    void d(String name, Map map);
}
