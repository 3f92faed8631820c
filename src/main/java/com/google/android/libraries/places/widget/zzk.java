/*
 * Forwards a dialog's dismissal to PlaceDetailsCompactFragment.zze, passing the fragment captured
 * at construction and the dismissed dialog interface.
 */
package com.google.android.libraries.places.widget;

import android.content.DialogInterface;

final class zzk implements DialogInterface.OnDismissListener {
    private final PlaceDetailsCompactFragment zza;

    public zzk(PlaceDetailsCompactFragment placeDetailsCompactFragment) {
        this.zza = placeDetailsCompactFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PlaceDetailsCompactFragment.zze(this.zza, dialogInterface);
    }
}
