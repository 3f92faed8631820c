/*
 * Holds a title and subtitle for a three-argument function whose first argument is itself a
 * two-argument function. invoke casts that argument to Function2, casts the composer, unboxes the
 * Integer and calls WhereFromSheetKt.whereFromSheetOverlay.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class WhereFromSheetOverlay implements Function3 {
    public final String title;
    public final String subtitle;

    public WhereFromSheetOverlay(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
        // The content function is passed on, not called here.
        Function2 content = (Function2) contentArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        return WhereFromSheetKt.whereFromSheetOverlay(this.title, this.subtitle, content, composer, intValue);
    }
}
