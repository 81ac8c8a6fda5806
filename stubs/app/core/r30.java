// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package app.core;

import java.util.concurrent.Executor;

public class r30 {
    public static Executor f;
}
