/*
 * Routes clicks on its view to PlaceSearchFragment.zzi, passing the fragment captured at
 * construction and the clicked view.
 */
package com.google.android.libraries.places.widget;

import android.view.View;

final class zzar implements View.OnClickListener {
    private final PlaceSearchFragment zza;

    public zzar(PlaceSearchFragment placeSearchFragment) {
        this.zza = placeSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        PlaceSearchFragment.zzi(this.zza, view);
    }
}
