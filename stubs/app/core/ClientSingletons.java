// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for SwitchProvider; plain bodies.
package app.core;

import java.util.Random;

public final class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();
    public final Random random = new Random();
}
