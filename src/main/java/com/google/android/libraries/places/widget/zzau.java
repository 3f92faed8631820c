/*
 * A Kotlin callback that casts its argument to a List and passes it, with the captured fragment,
 * to PlaceSearchFragment.zzd, returning that call's result.
 */
package com.google.android.libraries.places.widget;

import java.util.List;

import kotlin.jvm.functions.Function1;

final class zzau implements Function1 {
    private final PlaceSearchFragment zza;

    public zzau(PlaceSearchFragment placeSearchFragment) {
        this.zza = placeSearchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return PlaceSearchFragment.zzd(this.zza, (List) obj);
    }
}
