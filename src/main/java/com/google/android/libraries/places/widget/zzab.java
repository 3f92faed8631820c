/*
 * Relays a dialog's dismissal to PlaceDetailsFragment.zzn, passing the fragment captured at
 * construction and the dialog interface that was dismissed.
 */
package com.google.android.libraries.places.widget;

import android.content.DialogInterface;

final class zzab implements DialogInterface.OnDismissListener {
    private final PlaceDetailsFragment zza;

    public zzab(PlaceDetailsFragment placeDetailsFragment) {
        this.zza = placeDetailsFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PlaceDetailsFragment.zzn(this.zza, dialogInterface);
    }
}
