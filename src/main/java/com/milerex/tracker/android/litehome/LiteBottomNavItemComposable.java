/*
 * Freezes all eleven arguments of a navigation tab composable and replays them, in the
 * constructor's order, into invokeNavTab each time it is called with a Composer and an int.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiteBottomNavItemComposable implements Function2 {
    public final androidx.compose.ui.graphics.a1_2 style;
    public final String label;
    public final androidx.compose.ui.graphics.painter.d_2 painter;
    public final androidx.compose.ui.i_2 modifier;
    public final float spacing;
    public final z1.f_2 unitValue;
    public final Function0 onClick;
    public final long color;
    public final float size;
    public final int changed;
    public final int defaults;

    /**
     * The two floats arrive with size before spacing and several arguments between them. Passing
     * them in swapped order still compiles but swaps the values invokeNavTab receives, and the
     * same holds for the two trailing ints.
     */
    public LiteBottomNavItemComposable(androidx.compose.ui.graphics.painter.d_2 painter, String str, long j, float f, Function0 function0, androidx.compose.ui.i_2 modifier, z1.f_2 unitValue, float f2, androidx.compose.ui.graphics.a1_2 style, int i, int i2) {
        this.painter = painter;
        this.label = str;
        this.color = j;
        this.size = f;
        this.onClick = function0;
        this.modifier = modifier;
        this.unitValue = unitValue;
        this.spacing = f2;
        this.style = style;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Arguments go out in exactly the constructor's parameter order, with the Composer and the
        // int from invoke appended last.
        return LiteBottomNavKt.invokeNavTab(this.painter, this.label, this.color, this.size, this.onClick, this.modifier, this.unitValue, this.spacing, this.style, this.changed, this.defaults, composer, intValue);
    }
}
