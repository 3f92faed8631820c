/*
 * Holds no state apart from its selector. A value of 0 passes a PurchasesError to
 * CircleDetailsActivity.handlePurchaseError, and any other value passes an l0_2 to
 * BlissDrawerKt.drawerNavItemSemantics.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.upcomingevents.presentation.components.BlissDrawerKt;
import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class CircleDetailsSemanticsFunction implements Function1 {
    /**
     * No target is captured, so both callees receive only the argument.
     */
    public final int switching_field;

    public CircleDetailsSemanticsFunction(int i) {
        this.switching_field = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return CircleDetailsActivity.handlePurchaseError((PurchasesError) obj);
            default:
                return BlissDrawerKt.drawerNavItemSemantics((androidx.compose.ui.semantics.l0_2) obj);
        }
    }
}
