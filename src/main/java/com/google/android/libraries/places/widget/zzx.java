/*
 * A Kotlin callback that casts its argument to zzbq and passes it, with the captured fragment, to
 * PlaceDetailsFragment.zzj, returning that call's result unchanged.
 */
package com.google.android.libraries.places.widget;

import com.google.android.libraries.places.widget.internal.placedetails.zzbq;

import kotlin.jvm.functions.Function1;

final class zzx implements Function1 {
    private final PlaceDetailsFragment zza;

    public zzx(PlaceDetailsFragment placeDetailsFragment) {
        this.zza = placeDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return PlaceDetailsFragment.zzj(this.zza, (zzbq) obj);
    }
}
