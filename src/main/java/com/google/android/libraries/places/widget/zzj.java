/*
 * Routes clicks on its view to PlaceDetailsCompactFragment.zzd, passing the fragment captured at
 * construction and the clicked view.
 */
package com.google.android.libraries.places.widget;

import android.view.View;

final class zzj implements View.OnClickListener {
    private final PlaceDetailsCompactFragment zza;

    public zzj(PlaceDetailsCompactFragment placeDetailsCompactFragment) {
        this.zza = placeDetailsCompactFragment;
    }

    @Override
    public final void onClick(View view) {
        PlaceDetailsCompactFragment.zzd(this.zza, view);
    }
}
