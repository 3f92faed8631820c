/*
 * Routes a single value by kind: kind 0 treats it as an Integer for WhereFromSheetKt.mapIndex, and
 * any other kind treats it as a Character for InstantKt.a.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import kotlin.jvm.functions.Function1;
import kotlin.time.InstantKt;

public final class WhereFromSheetConverter implements Function1 {
    public final int kind;

    public WhereFromSheetConverter(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // A value of the wrong boxed type for the chosen kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                return WhereFromSheetKt.mapIndex((Integer) value);
            default:
                return InstantKt.a((Character) value);
        }
    }
}
