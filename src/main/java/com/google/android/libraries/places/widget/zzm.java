/*
 * A Kotlin callback that casts its argument to zzbq and passes it, with the captured fragment, to
 * PlaceDetailsCompactFragment.zzg, returning that call's result; a wrongly typed argument throws
 * ClassCastException.
 */
package com.google.android.libraries.places.widget;

import com.google.android.libraries.places.widget.internal.placedetails.zzbq;

import kotlin.jvm.functions.Function1;

final class zzm implements Function1 {
    private final PlaceDetailsCompactFragment zza;

    public zzm(PlaceDetailsCompactFragment placeDetailsCompactFragment) {
        this.zza = placeDetailsCompactFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return PlaceDetailsCompactFragment.zzg(this.zza, (zzbq) obj);
    }
}
