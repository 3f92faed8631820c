/*
 * Stores a title, a subtitle and an int. As a two-argument function it casts the composer, unboxes
 * the Integer and calls WhereFromSheetKt.whereFromSheetTitledContent with them in that order.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class WhereFromSheetTitledContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final int size;

    public WhereFromSheetTitledContent(String title, String subtitle, int size) {
        this.title = title;
        this.subtitle = subtitle;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A null or non-Integer second argument throws before the delegated call runs.
        int intValue = ((Integer) changedArg).intValue();
        return WhereFromSheetKt.whereFromSheetTitledContent(this.title, this.subtitle, this.size, composer, intValue);
    }
}
