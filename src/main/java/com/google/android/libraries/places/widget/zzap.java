/*
 * Forwards a dialog's dismissal to PlaceSearchFragment.zzg, passing the fragment captured at
 * construction and the dismissed dialog interface.
 */
package com.google.android.libraries.places.widget;

import android.content.DialogInterface;

final class zzap implements DialogInterface.OnDismissListener {
    private final PlaceSearchFragment zza;

    public zzap(PlaceSearchFragment placeSearchFragment) {
        this.zza = placeSearchFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PlaceSearchFragment.zzg(this.zza, dialogInterface);
    }
}
