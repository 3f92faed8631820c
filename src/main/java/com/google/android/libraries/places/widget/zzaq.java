/*
 * Routes clicks on its view to PlaceSearchFragment.zzh, passing the fragment captured at
 * construction and the clicked view.
 */
package com.google.android.libraries.places.widget;

import android.view.View;

final class zzaq implements View.OnClickListener {
    private final PlaceSearchFragment zza;

    public zzaq(PlaceSearchFragment placeSearchFragment) {
        this.zza = placeSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        PlaceSearchFragment.zzh(this.zza, view);
    }
}
