/*
 * Wraps an a0_2 value and an int as a two-argument function. The function casts the composer,
 * unboxes the Integer and forwards them to WhereFromSheetKt.sheetHostContent, with the a0_2 value
 * first and the int second.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import y.a0_2;

public final class WhereFromSheetContent implements Function2 {
    public final a0_2 sheetState;
    public final int size;

    public WhereFromSheetContent(a0_2 sheetState, int size) {
        this.sheetState = sheetState;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        return WhereFromSheetKt.sheetHostContent(this.sheetState, this.size, composer, intValue);
    }
}
