/*
 * A Function2 that draws one of two composables from a single stored operand and a change mask,
 * chosen by arity, with the Composer supplied at invoke time.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.stripe.android.link.ui.oauth.OAuthConsentScreenKt;

import kotlin.jvm.functions.Function2;

public final class WhereFromSheetOrConsentContent implements Function2 {
    public final int arity;
    public final Object source;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // 0 needs source to be a String for the sheet's consent text; any other value needs an
        // androidx.compose.ui.i_2. The cast happens only here, so a mismatch fails when the
        // content is invoked.
        switch (arity) {
            case 0:
                return WhereFromSheetKt.whereFromSheetConsent(this.changed, (String) this.source, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return OAuthConsentScreenKt.b((androidx.compose.ui.i_2) this.source, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }

    /**
     * The parameters are changed, arity, source, which differs from the field order.
     */
    public WhereFromSheetOrConsentContent(int changed, int arity, Object source) {
        this.arity = arity;
        this.source = source;
        this.changed = changed;
    }
}
