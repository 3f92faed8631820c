/*
 * Holds a profile body, two zero-argument callbacks, a one-argument select callback, a
 * two-argument header function and an int flag, and invoke forwards all six, then the Composer and
 * Integer, to LiteProfileScreenKt.invokeProfileContent.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteProfileBody;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileBodyRenderer implements Function2 {
    public final LiteProfileBody body;
    public final Function0 onEdit;
    public final Function0 onSettings;
    public final Function1 onSelect;
    public final Function2 header;
    public final int changedFlags;

    /**
     * onEdit and onSettings are both Function0, so passing them in swapped order compiles but
     * swaps what each does.
     */
    public ProfileBodyRenderer(LiteProfileBody body, Function0 onEdit, Function0 onSettings, Function1 onSelect, Function2 header, int changedFlags) {
        this.body = body;
        this.onEdit = onEdit;
        this.onSettings = onSettings;
        this.onSelect = onSelect;
        this.header = header;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The header function is passed on as an object and is not called here.
        return LiteProfileScreenKt.invokeProfileContent(this.body, this.onEdit, this.onSettings, this.onSelect, this.header, this.changedFlags, (Composer) composer, (Integer) changed);
    }
}
