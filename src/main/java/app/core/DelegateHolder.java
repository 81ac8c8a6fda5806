/*
 * Mutable holder with one AdDelegate slot; both constructors leave it null.
 */
package app.core;

import synthetic.InitMarker;

public final class DelegateHolder implements ListenerHolder {
    public AdDelegate delegate;

    public DelegateHolder() {}

    public DelegateHolder(InitMarker marker) {}
}
