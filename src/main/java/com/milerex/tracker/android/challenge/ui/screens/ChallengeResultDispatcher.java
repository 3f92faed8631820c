/*
 * Selects one of four static callbacks by a selector fixed at construction and casts the single
 * argument to the type that callback takes, returning its result unchanged.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.me_tab.adapter.MyToolsAdapter;
import com.milerex.tracker.android.upcomingevents.navigation.LiveEventNavGraphKt;
import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.challenge.passive.PassiveChallengeViewModel;

import kotlin.jvm.functions.Function1;

/** Lambda thunk fanning out to different implementations based on index. */
public final class ChallengeResultDispatcher implements Function1 {
    /**
     * Values 0, 1 and 2 pick the first three branches; any other value, including negatives,
     * treats the argument as a PurchasesError.
     */
    public final int selector;

    public ChallengeResultDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.selector) {
            case 0:
                return ActiveChallengeScreenKt.drawDashedBehind((y0.e_2) input);
            case 1:
                return LiveEventNavGraphKt.navigateToEventsList((y5.p0_2) input);
            case 2:
                return PassiveChallengeViewModel.a((y3.a_2) input);
            default:
                // A non-PurchasesError argument here throws ClassCastException at invoke time.
                return MyToolsAdapter.onPurchaseError((PurchasesError) input);
        }
    }
}
