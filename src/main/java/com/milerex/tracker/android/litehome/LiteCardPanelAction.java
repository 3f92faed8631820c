/*
 * Supplies a value on demand by calling one of three static functions, chosen by kind. Each
 * function gets the stored target cast to the type it takes.
 */
package com.milerex.tracker.android.litehome;

import com.stripe.android.link.LinkActivityViewModel;
import com.stripe.android.link.LinkScreenContentKt;
import com.stripe.android.view.CardInputWidget;

import kotlin.jvm.functions.Function0;

public final class LiteCardPanelAction implements Function0 {
    public final int kind;
    public final Object target;

    public LiteCardPanelAction(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 have their own cases. Every other value reaches the CardInputWidget call,
        // so a target that is not a widget fails that cast with ClassCastException.
        switch (this.kind) {
            case 0: {
                return LiteHomeScreenKt.dashboardItemCount((androidx.compose.foundation.lazy.z0_2)this.target);
            }
            case 1: {
                return LinkScreenContentKt.b((LinkActivityViewModel)this.target);
            }
        }
        return CardInputWidget.e((CardInputWidget)this.target);
    }
}
