// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for ServiceConfigFactory; plain bodies.
package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.List;

import events.ListenerGroup;

public class ServiceConfig {
    public ServiceConfig(SessionInfo session, AdSettings settings, ApplicationInfo applicationInfo, String appName,
            List<String> packageNames, PackageInfo packageInfo, LazyValue tasks, String id, ListenerGroup context) {}
}
