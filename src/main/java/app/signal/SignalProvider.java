/*
 * Binds arguments to a d_2 program and exposes a string key.
 */
package app.signal;

import app.signal.d_2;

public interface SignalProvider {
    void bindTo(d_2 program);
    String getKey();
}
