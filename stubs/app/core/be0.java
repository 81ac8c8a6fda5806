// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package app.core;

import java.util.List;

public class be0 {
    public be0(List futures, Object input) {}
}
