// Stand-in for the ad SDK's internals (its bundled Play Core asset-pack part) (not served): declared for TaskRunner; plain bodies.
package assetpacks;

import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;

// Play Core's real listener; onStateUpdate(AssetPackState) comes from it.
public interface PackStateListener extends AssetPackStateUpdateListener {
}
