/*
 * A Function2 that draws one of two text composables from one stored value and a change mask,
 * chosen by arity, with the Composer and the current mask arriving at invoke time.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.uicore.elements.SectionUIKt;

import kotlin.jvm.functions.Function2;

public final class WhereFromSheetTextContent implements Function2 {
    public final int arity;
    public final Object value;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // 0 needs value to be a String for the sheet text; any other value needs a
        // ResolvableString passed to SectionUIKt.
        switch (arity) {
            case 0:
                // changed goes first for the sheet text, but after the value in the other branch,
                // so each delegate gets its own argument order.
                return WhereFromSheetKt.whereFromSheetText(this.changed, (String) this.value, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return SectionUIKt.e((ResolvableString) this.value, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }

    public WhereFromSheetTextContent(int changed, int arity, Object value) {
        this.arity = arity;
        this.value = value;
        this.changed = changed;
    }
}
