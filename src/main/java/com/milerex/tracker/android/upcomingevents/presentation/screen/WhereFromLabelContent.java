/*
 * Holds a label and flags, and forwards them, with the Composer and the unboxed int, to
 * WhereFromSheetKt.recomposeWhereFromLabel.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class WhereFromLabelContent implements Function2 {
    public final int flags;
    public final /* synthetic */ String label;

    /**
     * The label comes first here, but flags lead in the call.
     */
    public /* synthetic */ WhereFromLabelContent(String str, int i) { this.label = str; this.flags = i; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        return WhereFromSheetKt.recomposeWhereFromLabel(this.flags, this.label, composer, i);
    }
}
