/*
 * A Kotlin callback that binds a fragment and a list at construction. Each call passes both of
 * them, plus the integer it receives, to PlaceSearchFragment.zzj.
 */
package com.google.android.libraries.places.widget;

import java.util.List;

import kotlin.jvm.functions.Function1;

final class zzas implements Function1 {
    private final PlaceSearchFragment zza;
    private final List zzb;

    public zzas(PlaceSearchFragment placeSearchFragment, List list) {
        this.zza = placeSearchFragment;
        this.zzb = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException when the argument is null and ClassCastException
        // when it is not an Integer.
        int intValue = ((Integer) obj).intValue();
        return PlaceSearchFragment.zzj(this.zza, this.zzb, intValue);
    }
}
