// Stand-in for the ad SDK's internals (its bundled Play Core asset-pack part) (not served): declared for DispatchTask; plain bodies.
package packs;

import app.core.ExtractionTask;

public class PatchSliceTask extends ExtractionTask {
}
