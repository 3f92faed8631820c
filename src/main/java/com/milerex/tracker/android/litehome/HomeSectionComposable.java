/*
 * Holds one minute option's data (an int, a float weight, a click callback and a modifier) and
 * passes it with two flag ints to minuteOption on each call.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeSectionComposable implements Function2 {
    /**
     * option and changed are both int; the constructor takes option first and changed fifth,
     * matching minuteOption's order.
     */
    public final int option;
    public final float weight;
    public final Function0 onClick;
    /**
     * Kept as given and passed through without change.
     */
    public final androidx.compose.ui.i_2 modifier;
    public final int changed;
    public final int defaults;

    public HomeSectionComposable(int i10, float f10, Function0 function0, androidx.compose.ui.i_2 modifierValue, int i11, int i12) {
        this.option = i10;
        this.weight = f10;
        this.onClick = function0;
        this.modifier = modifierValue;
        this.changed = i11;
        // defaults comes after changed in both the constructor and the call, just before the
        // Composer.
        this.defaults = i12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LiteHomeScreenKt.minuteOption(this.option, this.weight, this.onClick, this.modifier, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
    }
}
