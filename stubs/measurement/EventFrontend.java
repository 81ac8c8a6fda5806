// Stand-in for the ad SDK's internals (its bundled measurement part) (not served): declared for TaskRunner; plain bodies.
package measurement;

import androidx.appcompat.widget.z_2;

public abstract class EventFrontend {
    public MeasurementRuntime runtime;
    public Object errorCallback;

    public abstract void n(z_2 listener);
}
