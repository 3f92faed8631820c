/*
 * One no-argument function class serves four unrelated actions. The stored int picks a branch;
 * that branch casts the captured object to the type it expects, passes it to a static helper, and
 * returns the helper's result. For example, 1 sends a DefaultCardAccountRangeRepositoryFactory to
 * its static c method, while any value other than 0, 1 or 2 takes the default branch.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import androidx.compose.runtime.h2_2;

import com.milerex.tracker.android.challenge.ui.components.ComponentsKt;
import com.stripe.android.cards.DefaultCardAccountRangeRepositoryFactory;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.paymentsheet.PaymentSheetViewModelCvcHelperKt;

import kotlin.jvm.functions.Function0;

// Shared lambda holder; the int selects which captured action is run.
public final class NavGraphSwitchAction implements Function0 {

    /**
     * The tag and the captured object's type must agree. A mismatch compiles but throws
     * ClassCastException when invoked.
     */
    public final int $switching_field;
    public final Object action;

    public NavGraphSwitchAction(Object action, int $switching_field) {
        this.$switching_field = $switching_field;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch ($switching_field) {
            case 0 -> {
                y5.m0_2 navState;
                navState = (y5.m0_2) action;
                return LiveEventNavGraphKt.openPassesFromEvents(navState);
            }
            case 1 -> {
                DefaultCardAccountRangeRepositoryFactory factory;
                factory = (DefaultCardAccountRangeRepositoryFactory) action;
                return DefaultCardAccountRangeRepositoryFactory.c(factory);
            }
            case 2 -> {
                PaymentSheetViewModel viewModel;
                viewModel = (PaymentSheetViewModel) action;
                return PaymentSheetViewModelCvcHelperKt.b(viewModel);
            }
            // This branch also takes negative or out-of-range tags, so they are run as the
            // ComponentsKt.showLeaveDialog case rather than rejected.
            default -> {
                h2_2 showLeaveDialog$delegate;
                showLeaveDialog$delegate = (h2_2) action;
                return ComponentsKt.showLeaveDialog((showLeaveDialog$delegate));
            }
        }
    }
}
