/*
 * Stores a title, a subtitle and two change masks so that WhereFromSheetKt.whereFromSheetTitle can
 * be invoked later as a Function2 given only a Composer and a boxed mask.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class WhereFromSheetTitleContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final int changed1;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Passes the captured fields in constructor order, followed by the Composer and the
        // unboxed mask, which must be a non-null Integer.
        return WhereFromSheetKt.whereFromSheetTitle(this.title, this.subtitle, this.changed1, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
    }

    public WhereFromSheetTitleContent(String title, String subtitle, int changed1, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.changed1 = changed1;
        this.changed = changed;
    }
}
