/*
 * Routes clicks on whatever view this listener is set on to PlaceDetailsFragment.zzf, passing the
 * captured fragment and the clicked view.
 */
package com.google.android.libraries.places.widget;

import android.view.View;

final class zzae implements View.OnClickListener {
    private final PlaceDetailsFragment zza;

    public zzae(PlaceDetailsFragment placeDetailsFragment) {
        this.zza = placeDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        PlaceDetailsFragment.zzf(this.zza, view);
    }
}
