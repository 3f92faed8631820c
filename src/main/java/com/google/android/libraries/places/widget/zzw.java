/*
 * A Kotlin callback that casts its argument to zzbq and passes it, with the captured fragment, to
 * PlaceDetailsFragment.zzi; zzx and zzy accept the same type but call different methods.
 */
package com.google.android.libraries.places.widget;

import com.google.android.libraries.places.widget.internal.placedetails.zzbq;

import kotlin.jvm.functions.Function1;

final class zzw implements Function1 {
    private final PlaceDetailsFragment zza;

    public zzw(PlaceDetailsFragment placeDetailsFragment) {
        this.zza = placeDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return PlaceDetailsFragment.zzi(this.zza, (zzbq) obj);
    }
}
