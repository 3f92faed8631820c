/*
 * A click listener that calls the instance method zzb on the captured AutocompleteSupportFragment,
 * passing the clicked view through unchanged.
 */
package com.google.android.libraries.places.widget;

import android.view.View;

final class zzc implements View.OnClickListener {
    private final AutocompleteSupportFragment zza;

    public zzc(AutocompleteSupportFragment autocompleteSupportFragment) {
        this.zza = autocompleteSupportFragment;
    }

    @Override
    public final void onClick(View view) {
        this.zza.zzb(view);
    }
}
