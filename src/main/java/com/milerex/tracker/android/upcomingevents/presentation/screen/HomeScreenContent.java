/*
 * Pairs a click callback with an int. As a two-argument function, it casts the composer, unboxes
 * the Integer and hands all four values to HomeScreenKt.actionIconButtonContent.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeScreenContent implements Function2 {
    /**
     * Passed through unchanged; this class never invokes it itself.
     */
    public final Function0 onClick;
    public final int size;

    public HomeScreenContent(Function0 onClick, int size) {
        this.onClick = onClick;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        return HomeScreenKt.actionIconButtonContent(this.onClick, this.size, composer, intValue);
    }
}
