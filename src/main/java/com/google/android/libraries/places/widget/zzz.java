/*
 * Routes clicks on its view to PlaceDetailsFragment.zzl, passing the fragment captured at
 * construction and the clicked view.
 */
package com.google.android.libraries.places.widget;

import android.view.View;

final class zzz implements View.OnClickListener {
    private final PlaceDetailsFragment zza;

    public zzz(PlaceDetailsFragment placeDetailsFragment) {
        this.zza = placeDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        PlaceDetailsFragment.zzl(this.zza, view);
    }
}
