/*
 * Implements the measurement API on top of a MeasurementService. Event, user-property, screen and
 * app-id calls go to the service's EventManager, which is fetched once in the constructor and
 * cached. Event ids, timing and the origin check use other service parts. No state is held beyond
 * the two final references.
 */
package app.analytics;

import measurement.EventManager;
import measurement.MeasurementService;

import android.os.Bundle;

import app.ui.Preconditions;

import java.util.List;
import java.util.Map;

public final class AppMeasurementBridge extends AppMeasurementBase {

    public final MeasurementService appMeasurement;
    /**
     * Cached in the constructor, so later calls use this instance even if the service would return
     * a different one.
     */
    public final EventManager eventManager;

    public AppMeasurementBridge(MeasurementService appMeasurement2) {
        super(null);
        Preconditions.checkNotNull(appMeasurement2);
        appMeasurement = appMeasurement2;
        // Read only after the null check above, so a null service never reaches this call.
        eventManager = appMeasurement2.getEventManager();
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        eventManager.logEvent(str, str2, bundle);
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean z) {
        return eventManager.getUserProperties(str, str2, z);
    }

    @Override
    public final String getCurrentScreenName() {
        return eventManager.getCurrentScreenName();
    }

    @Override
    public final String getCurrentScreenClass() {
        return eventManager.getCurrentScreenClass();
    }

    @Override
    public final String getGmpAppId() {
        return eventManager.getGmpAppId();
    }

    @Override
    public final String getAppInstanceId() {
        return eventManager.getAppInstanceId();
    }

    @Override
    public final long generateEventId() {
        // Ids come from the service's utils object, not from the event manager.
        return appMeasurement.getUtils().nextEventId();
    }

    @Override
    public final void beginTiming(String str) {
        // The start is stamped with the service clock's elapsedRealtime at the moment of the call;
        // endTiming stamps the end the same way, so both readings come from one clock.
        appMeasurement.getSessionTracker().beginTiming(str, appMeasurement.getClock().elapsedRealtime());
    }

    @Override
    public final void endTiming(String str) {
        appMeasurement.getSessionTracker().endTiming(str, appMeasurement.getClock().elapsedRealtime());
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        eventManager.setConditionalUserProperty(bundle);
    }

    @Override
    public final void clearConditionalUserProperty(String str, String str2, Bundle bundle) {
        // Unlike the other property calls, this one asks the service for its event manager on each
        // call instead of using the cached field.
        appMeasurement.getEventManager().clearConditionalUserProperty(str, str2, bundle);
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        return eventManager.getConditionalUserProperties(str, str2);
    }

    @Override
    public final int getMaxUserProperties(String str) {
        // The origin is passed to checkOrigin, and the limit is then the fixed value 25 for any
        // origin that gets past that call.
        eventManager.checkOrigin(str);
        return 25;
    }
}
