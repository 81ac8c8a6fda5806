// Stand-in for the ad SDK's internals (its bundled Play Core asset-pack part) (not served): declared for DispatchTask; plain bodies.
package logging;

import android.util.Log;

public class PackLogger {
    public void info(String message) {
        Log.i("PackLogger", message);
    }

    public void debug(String message) {
        Log.d("PackLogger", message);
    }

    public void error(String format, Object... args) {
        Log.e("PackLogger", String.format(format, args));
    }
}
