// Stand-in for the Google Mobile Ads SDK's internal ad request (the SDK is not served).
package app.core;

import java.util.ArrayList;
import java.util.List;

public class AdRequestConfig {
    public final List<String> testDeviceIds;

    public AdRequestConfig(AdTestConfigBuilder builder) {
        this.testDeviceIds = new ArrayList<>(builder.testDeviceIds);
    }
}
