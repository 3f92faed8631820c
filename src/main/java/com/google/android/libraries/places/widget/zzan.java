/*
 * A Kotlin one-argument callback that casts its input to a List and passes it, with the captured
 * fragment, to PlaceSearchFragment.zze, returning that call's result.
 */
package com.google.android.libraries.places.widget;

import java.util.List;

import kotlin.jvm.functions.Function1;

final class zzan implements Function1 {
    private final PlaceSearchFragment zza;

    public zzan(PlaceSearchFragment placeSearchFragment) {
        this.zza = placeSearchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-List argument throws ClassCastException at this cast, while null passes through
        // unchanged.
        return PlaceSearchFragment.zze(this.zza, (List) obj);
    }
}
