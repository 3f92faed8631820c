/*
 * A Runnable that captures a View and a fragment, then on each run calls PlaceDetailsFragment.zzq
 * with the view first and the fragment second.
 */
package com.google.android.libraries.places.widget;

import android.view.View;

final class zzu implements Runnable {
    private final View zza;
    private final PlaceDetailsFragment zzb;

    public zzu(View view, PlaceDetailsFragment placeDetailsFragment) {
        this.zza = view;
        this.zzb = placeDetailsFragment;
    }

    @Override
    public final void run() {
        PlaceDetailsFragment.zzq(this.zza, this.zzb);
    }
}
