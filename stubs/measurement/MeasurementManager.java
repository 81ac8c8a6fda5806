// Stand-in for the ad SDK's internals (its bundled measurement part) (not served): declared for DispatchTask; plain bodies.
package measurement;

public interface MeasurementManager {
    void prepare();

    AppInfo findAppInfo(String appId);

    void clearEntry(UserEntry entry, AppInfo appInfo);

    void setEntry(UserEntry entry, AppInfo appInfo);

    void handleAppInfo(AppInfo appInfo);
}
