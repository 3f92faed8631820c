/*
 * Callback with two unrelated uses picked by switching_field. A value of 0 passes a
 * GurudevCircleEventModel to CircleDetailsActivity.onGurudevEventsLoaded. Any other value runs
 * DeviceLocationResolver.forwardLookup with the captured String and the supplied Geocoder.
 */
package com.milerex.tracker.android.circle.ui;

import android.location.Geocoder;

import com.milerex.tracker.android.circle.model.GurudevCircleEventModel;
import com.milerex.tracker.android.upcomingevents.data.location.DeviceLocationResolver;

import kotlin.jvm.functions.Function1;

public final class CircleDetailsLocationFunction implements Function1 {
    /**
     * Typed Object because it holds either a CircleDetailsActivity or a String, depending on
     * switching_field.
     */
    public final Object target;
    public final int switching_field;

    public CircleDetailsLocationFunction(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return CircleDetailsActivity.onGurudevEventsLoaded((CircleDetailsActivity) this.target, (GurudevCircleEventModel) obj);
            default:
                // Here the captured value is the String input and the argument is the Geocoder,
                // whereas in case 0 the captured value is the receiving activity.
                return DeviceLocationResolver.forwardLookup((String) this.target, (Geocoder) obj);
        }
    }
}
