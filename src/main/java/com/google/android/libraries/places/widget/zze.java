/*
 * A lifecycle Observer that captures a fragment, an EditText and a View. Each emitted value is
 * cast to CharSequence and passed, together with both views, to the fragment's instance method
 * zzc.
 */
package com.google.android.libraries.places.widget;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;

final class zze implements Observer {
    private final AutocompleteSupportFragment zza;
    private final EditText zzb;
    private final View zzc;

    public zze(AutocompleteSupportFragment autocompleteSupportFragment, EditText editText, View view) {
        this.zza = autocompleteSupportFragment;
        this.zzb = editText;
        this.zzc = view;
    }

    @Override
    public final void onChanged(Object obj) {
        // A non-CharSequence value throws ClassCastException here, while null reaches zzc
        // unchanged.
        this.zza.zzc(this.zzb, this.zzc, (CharSequence) obj);
    }
}
