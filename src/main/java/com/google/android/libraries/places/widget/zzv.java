/*
 * A Kotlin callback that casts its argument to Unit and passes it, with the captured fragment, to
 * PlaceDetailsFragment.zzh, returning that call's result.
 */
package com.google.android.libraries.places.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class zzv implements Function1 {
    private final PlaceDetailsFragment zza;

    public zzv(PlaceDetailsFragment placeDetailsFragment) {
        this.zza = placeDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return PlaceDetailsFragment.zzh(this.zza, (Unit) obj);
    }
}
