/*
 * A Kotlin callback that casts its argument to Exception and passes it, with the captured
 * fragment, to PlaceSearchFragment.zzf, returning whatever that call returns.
 */
package com.google.android.libraries.places.widget;

import kotlin.jvm.functions.Function1;

final class zzao implements Function1 {
    private final PlaceSearchFragment zza;

    public zzao(PlaceSearchFragment placeSearchFragment) {
        this.zza = placeSearchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return PlaceSearchFragment.zzf(this.zza, (Exception) obj);
    }
}
