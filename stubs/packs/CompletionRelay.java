// Stand-in for the ad SDK's internals (its bundled Play Core asset-pack part) (not served): declared for DispatchTask; plain bodies.
package packs;

public class CompletionRelay {
    public Listener listener;

    public interface Listener {
        void onPackCompleted(String name, int code, Object data);
    }
}
