/*
 * Routes clicks on its view to PlaceDetailsCompactFragment.zzf, passing the fragment captured at
 * construction and the clicked view.
 */
package com.google.android.libraries.places.widget;

import android.view.View;

final class zzl implements View.OnClickListener {
    private final PlaceDetailsCompactFragment zza;

    public zzl(PlaceDetailsCompactFragment placeDetailsCompactFragment) {
        this.zza = placeDetailsCompactFragment;
    }

    @Override
    public final void onClick(View view) {
        PlaceDetailsCompactFragment.zzf(this.zza, view);
    }
}
