// Stand-in for the Google Places SDK Autocomplete (see Places.java). The stand-in has no search
// screen of its own: build() makes the request intent (action ACTION_AUTOCOMPLETE) and whoever
// answers it (the start command's place: step, as the user's pick) returns the picked place as
// extras, which getPlaceFromIntent() reads back.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Autocomplete {
    public static final String ACTION_AUTOCOMPLETE = "com.google.android.libraries.places.widget.AUTOCOMPLETE";
    public static final String EXTRA_NAME = "place_name";
    public static final String EXTRA_LAT = "place_lat";
    public static final String EXTRA_LNG = "place_lng";
    public static final String EXTRA_STATE = "place_state";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        LatLng location = intent.hasExtra(EXTRA_LAT) && intent.hasExtra(EXTRA_LNG)
                ? new LatLng(intent.getDoubleExtra(EXTRA_LAT, 0), intent.getDoubleExtra(EXTRA_LNG, 0))
                : null;
        List<AddressComponent> components = new ArrayList<>();
        String state = intent.getStringExtra(EXTRA_STATE);
        if (state != null) {
            components.add(new AddressComponent(state, Collections.singletonList("administrative_area_level_1")));
        }
        return new Place(intent.getStringExtra(EXTRA_NAME), location, new AddressComponents(components));
    }

    public static final class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public Intent build(Context context) {
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field f : fields) {
                names.add(f.name());
            }
            return new Intent(ACTION_AUTOCOMPLETE)
                    .putExtra("mode", mode.name())
                    .putStringArrayListExtra("fields", names);
        }
    }
}
