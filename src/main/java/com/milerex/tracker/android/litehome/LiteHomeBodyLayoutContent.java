/*
 * Stores the full argument set of liteHomeScreenRestart so the screen can be recomposed from a
 * callback given just a Composer and a boxed int. Its fields match LiteHomeBodyContent one for
 * one, but invoke calls the restart function instead of relaunch. Because the fields are passed
 * positionally, the constructor order, the field order and the call order below have to stay
 * aligned.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteDashboardBody;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda for liteHomeScreenRestart
public final class LiteHomeBodyLayoutContent implements Function2 {
    public final LiteDashboardBody body;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function1 onAction3;
    public final Function0 onAction4;
    public final Function0 onAction5;
    public final Function0 onAction6;
    public final Function1 onAction7;
    /**
     * onAction7 and onAction8 are both Function1, so an exchange between them would not be caught
     * by the compiler.
     */
    public final Function1 onAction8;
    public final boolean flag1;
    public final boolean flag2;
    public final int changed;
    public final int changed2;
    public final int changed3;

    public LiteHomeBodyLayoutContent(LiteDashboardBody body, Function0 onAction1, Function0 onAction2, Function1 onAction3, Function0 onAction4, Function0 onAction5, Function0 onAction6, Function1 onAction7, Function1 onAction8, boolean flag1, boolean flag2, int changed, int changed2, int changed3) {
        this.body = body;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onAction5 = onAction5;
        this.onAction6 = onAction6;
        this.onAction7 = onAction7;
        this.onAction8 = onAction8;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null boxed int fails on unboxing with NullPointerException, and a wrong first argument
        // fails the Composer cast.
        return LiteHomeScreenKt.liteHomeScreenRestart(this.body, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.onAction5, this.onAction6, this.onAction7, this.onAction8, this.flag1, this.flag2, this.changed, this.changed2, this.changed3, (Composer) obj, ((Integer) obj2).intValue());
    }
}
