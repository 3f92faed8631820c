/*
 * Forwards a Composer and an int to one of three callees, chosen by kind. The constructor fixes
 * kind, flags and an untyped payload. Each invoke casts its two arguments and the payload to the
 * types the chosen branch needs, then passes them on with flags.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.stripe.android.link.ui.oauth.OAuthConsentScreenKt;
import com.stripe.android.model.ConsentUi;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedNavigator;

import kotlin.jvm.functions.Function2;

// Shared lambda class; kind selects which composable it recomposes.
public final class ConsentOrPaymentDispatch implements Function2 {
    public final /* synthetic */ int flags;
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object payload;

    /**
     * Arguments arrive as (flags, kind, payload), which is not field order. The payload must match
     * the branch kind selects. It is cast only in invoke, so a mismatch surfaces there as
     * ClassCastException, not at construction.
     */
    public /* synthetic */ ConsentOrPaymentDispatch(int i, int i2, Object obj) { this.kind = i2; this.payload = obj; this.flags = i; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 expects a String payload and kind 1 a ScopesSection. Any other value, for example
        // 2 or -1, falls to the HorizontalPaymentOptions branch.
        switch (this.kind) {
            case 0: {
                // A null second argument fails here with NullPointerException when it is unboxed.
                int i = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj;
                return WhereFromSheetKt.recomposeWhereFromOption(this.flags, (String) this.payload, composer, i);
            }
            case 1: {
                ConsentUi.ConsentPane.ScopesSection scopesSection = (ConsentUi.ConsentPane.ScopesSection) this.payload;
                int i = this.flags;
                int i2 = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj;
                // Argument order differs by callee: branch 0 passes flags before the payload,
                // while this branch and the default pass the payload first.
                return OAuthConsentScreenKt.l(scopesSection, i, composer, i2);
            }
            default: {
                EmbeddedNavigator.Screen.HorizontalPaymentOptions horizontalPaymentOptions = (EmbeddedNavigator.Screen.HorizontalPaymentOptions) this.payload;
                int i = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj;
                return EmbeddedNavigator.Screen.HorizontalPaymentOptions.d(horizontalPaymentOptions, this.flags, composer, i);
            }
        }
    }
}
