// Stand-in for the Google Places SDK Place (see Places.java): a place picked in the autocomplete
// screen with its name, location and address components.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    public enum Field { DISPLAY_NAME, LOCATION, ADDRESS_COMPONENTS }

    private final String displayName;
    private final LatLng location;
    private final AddressComponents addressComponents;

    public Place(String displayName, LatLng location, AddressComponents addressComponents) {
        this.displayName = displayName;
        this.location = location;
        this.addressComponents = addressComponents;
    }

    public String getDisplayName() {
        return displayName;
    }

    public LatLng getLocation() {
        return location;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }
}
