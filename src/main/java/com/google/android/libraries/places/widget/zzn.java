/*
 * A Runnable that captures a fragment and a View at construction and, each time it runs, passes
 * both to PlaceDetailsCompactFragment.zzc.
 */
package com.google.android.libraries.places.widget;

import android.view.View;

final class zzn implements Runnable {
    private final PlaceDetailsCompactFragment zza;
    private final View zzb;

    public zzn(PlaceDetailsCompactFragment placeDetailsCompactFragment, View view) {
        this.zza = placeDetailsCompactFragment;
        this.zzb = view;
    }

    @Override
    public final void run() {
        PlaceDetailsCompactFragment.zzc(this.zza, this.zzb);
    }
}
