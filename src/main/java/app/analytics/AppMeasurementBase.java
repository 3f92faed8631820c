package app.analytics;

import measurement.MeasurementApi;

/**
 * Common parent of the bridge and the delegate. It adds no state.
 */
public abstract class AppMeasurementBase implements MeasurementApi {

    // The parameter is not used.
    public AppMeasurementBase(byte[] marker) {
    }
}
