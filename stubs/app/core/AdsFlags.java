// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for TaskRunner, ServiceConfigFactory; plain bodies.
package app.core;

import java.util.Collections;
import java.util.List;

public final class AdsFlags {
    public static Flag<String> CONTENT_TAG_KEY;

    public static List<String> getExperimentIds() {
        return Collections.emptyList();
    }
}
