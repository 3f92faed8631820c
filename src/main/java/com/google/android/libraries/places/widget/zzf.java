/*
 * An Observer that holds an EditText and a View but no fragment. Each emitted value is cast to
 * CharSequence and passed, together with both views, to the static
 * AutocompleteSupportFragment.zzd.
 */
package com.google.android.libraries.places.widget;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;

final class zzf implements Observer {
    private final EditText zza;
    private final View zzb;

    public zzf(EditText editText, View view) {
        this.zza = editText;
        this.zzb = view;
    }

    @Override
    public final void onChanged(Object obj) {
        AutocompleteSupportFragment.zzd(this.zza, this.zzb, (CharSequence) obj);
    }
}
