// Stand-in for the Google Mobile Ads SDK's internal request builder (the SDK is not served).
package app.core;

import java.util.ArrayList;
import java.util.List;

public class AdTestConfigBuilder {
    public final List<String> testDeviceIds = new ArrayList<>();
}
