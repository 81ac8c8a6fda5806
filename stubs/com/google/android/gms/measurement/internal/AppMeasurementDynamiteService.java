// Stand-in for the ad SDK's internals (its bundled measurement part) (not served): declared for DispatchTask, TaskRunner; plain bodies.
package com.google.android.gms.measurement.internal;

import measurement.MeasurementRuntime;

public class AppMeasurementDynamiteService {
    public MeasurementRuntime runtime;
}
