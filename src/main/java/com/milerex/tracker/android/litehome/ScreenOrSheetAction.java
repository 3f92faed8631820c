/*
 * A one-argument callback that sends its argument and a stored target to one of three functions:
 * the dashboard's share handler, a billing-address element call, or a navigation-effects call,
 * chosen by index.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteProfileShare;
import com.stripe.android.ui.core.elements.BillingAddressElement;
import com.stripe.android.uicore.navigation.NavigationEffectsKt;
import com.stripe.android.uicore.navigation.PopUpToBehavior;

import kotlin.jvm.functions.Function1;

/* Shared action; index selects which target is called. */
public final class ScreenOrSheetAction implements Function1 {
    /**
     * 0 and 1 have their own cases; every other value goes to the navigation branch.
     */
    public final int index;
    public final Object target;

    public ScreenOrSheetAction(Object obj, int i10) {
        this.index = i10;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // Case 0 needs a LiteDashboardActivity target and a LiteProfileShare argument; any
                // other type throws ClassCastException when invoked.
                return LiteDashboardActivity.onShareProfileClicked((LiteDashboardActivity) this.target, (LiteProfileShare) obj);
            case 1:
                // Case 1 casts the argument to String and the target to BillingAddressElement.
                return BillingAddressElement.a((BillingAddressElement) this.target, (String) obj);
            default:
                // The default case needs a PopUpToBehavior.Current target.
                return NavigationEffectsKt.c((PopUpToBehavior.Current) this.target, (y5.v0_2) obj);
        }
    }
}
