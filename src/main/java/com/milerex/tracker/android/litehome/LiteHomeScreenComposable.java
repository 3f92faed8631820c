/*
 * Captures a label, a click callback, an enabled flag and an int, then calls startMeditationButton
 * with them whenever it is invoked with a Composer and an int.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiteHomeScreenComposable implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final String text;

    public LiteHomeScreenComposable(int i, String str, boolean z, Function0 function0) {
        this.enabled = z;
        this.onClick = function0;
        this.changed = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Unlike the sibling wrappers, this passes the captured changed value after the composer,
        // immediately before the int from invoke, so reordering either argument would swap the two
        // ints.
        return LiteHomeScreenKt.startMeditationButton(this.text, this.onClick, this.enabled, composer, this.changed, intValue);
    }
}
