/*
 * Implements the measurement API by passing every call unchanged to another MeasurementApi given
 * at construction. Each method returns the delegate's result as is, and this class keeps no state
 * of its own beyond that one final reference. That lets code wrap any implementation behind the
 * AppMeasurementBase type without changing its behaviour, timing or return values.
 */
package app.analytics;

import measurement.MeasurementApi;

import android.os.Bundle;

import app.ui.Preconditions;

import java.util.List;
import java.util.Map;

public final class AppMeasurementDelegate extends AppMeasurementBase {

    /**
     * Fixed at construction; the null check in the constructor runs before the field is assigned.
     */
    public final MeasurementApi delegate;

    public AppMeasurementDelegate(MeasurementApi delegate2) {
        super(null);
        Preconditions.checkNotNull(delegate2);
        delegate = delegate2;
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        delegate.logEvent(str, str2, bundle);
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean z) {
        return delegate.getUserProperties(str, str2, z);
    }

    @Override
    public final String getCurrentScreenName() {
        return delegate.getCurrentScreenName();
    }

    @Override
    public final String getCurrentScreenClass() {
        return delegate.getCurrentScreenClass();
    }

    @Override
    public final String getGmpAppId() {
        return delegate.getGmpAppId();
    }

    @Override
    public final String getAppInstanceId() {
        return delegate.getAppInstanceId();
    }

    @Override
    public final long generateEventId() {
        // Unlike the bridge, which asks its service's utils for ids, this version leaves id
        // creation wholly to the delegate.
        return delegate.generateEventId();
    }

    @Override
    public final void beginTiming(String str) {
        delegate.beginTiming(str);
    }

    @Override
    public final void endTiming(String str) {
        delegate.endTiming(str);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        delegate.setConditionalUserProperty(bundle);
    }

    @Override
    public final void clearConditionalUserProperty(String str, String str2, Bundle bundle) {
        delegate.clearConditionalUserProperty(str, str2, bundle);
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        return delegate.getConditionalUserProperties(str, str2);
    }

    @Override
    public final int getMaxUserProperties(String str) {
        // The limit comes from the delegate rather than a constant, so it may vary with the origin
        // passed.
        return delegate.getMaxUserProperties(str);
    }
}
