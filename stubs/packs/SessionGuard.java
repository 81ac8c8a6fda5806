// Stand-in for the ad SDK's internals (its bundled Play Core asset-pack part) (not served): declared for DispatchTask; plain bodies.
package packs;

import app.core.CallTask;

public abstract class SessionGuard {
    public abstract Object runChecked(CallTask task);
}
