/*
 * A Runnable that calls PlaceSearchFragment.zzk with the fragment captured at construction each
 * time it runs.
 */
package com.google.android.libraries.places.widget;

final class zzat implements Runnable {
    private final PlaceSearchFragment zza;

    public zzat(PlaceSearchFragment placeSearchFragment) {
        this.zza = placeSearchFragment;
    }

    @Override
    public final void run() {
        PlaceSearchFragment.zzk(this.zza);
    }
}
