// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for ServiceConfigFactory, SwitchProvider; plain bodies.
package common;

import java.util.Objects;

public final class NullChecks {
    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }
}
