/*
 * Captures one latitude and longitude pair. When given a Geocoder, it passes both coordinates with
 * it to DeviceLocationResolver.fallbackHomeCountryCode$lambda$0 and returns that helper's result,
 * so a given instance always queries the same point.
 */
package com.milerex.tracker.android.upcomingevents.data.location;

import android.location.Geocoder;

import kotlin.jvm.functions.Function1;

public final class GeocoderLocationResolver implements Function1 {
    public final /* synthetic */ double latitude;
    public final /* synthetic */ double longitude;

    public /* synthetic */ GeocoderLocationResolver(double d, double d2) {
        this.latitude = d;
        this.longitude = d2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        double d = this.latitude;
        // Latitude goes first and longitude second; swapping them would query a different
        // location.
        return DeviceLocationResolver.fallbackHomeCountryCode$lambda$0(d, this.longitude, (Geocoder) obj);
    }
}
