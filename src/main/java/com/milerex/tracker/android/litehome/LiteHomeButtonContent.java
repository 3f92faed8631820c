/*
 * Composable callback that stores the arguments for a notification bell call. Each time the
 * callback runs, it replays them together with the Composer and int it is invoked with.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiteHomeButtonContent implements Function2 {
    public final Function0 onClick;
    public final androidx.compose.ui.i_2 modifier;
    public final float size;
    public final int changed;
    public final int changedFlags;

    public LiteHomeButtonContent(Function0 function0, androidx.compose.ui.i_2 modifier, float f, int n, int n2) {
        this.onClick = function0;
        this.modifier = modifier;
        this.size = f;
        this.changed = n;
        this.changedFlags = n2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer)composer;
        int n = (Integer)obj;
        // Argument order matters: the stored values come first, then the runtime Composer and the
        // unboxed int.
        return LiteHomeScreenKt.NotificationBell(this.onClick, this.modifier, this.size, this.changed, this.changedFlags, composer2, n);
    }
}
