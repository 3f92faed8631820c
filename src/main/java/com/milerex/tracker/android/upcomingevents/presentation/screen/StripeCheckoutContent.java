/*
 * Lets StripeCheckoutHandlerKt.StripeCheckoutHandler be invoked later as a Function2 by storing
 * its CheckoutViewModel, its content lambda and a change mask.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.CheckoutViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class StripeCheckoutContent implements Function2 {
    public final CheckoutViewModel viewModel;
    public final Function4 content;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Captured values go first, then the Composer and the unboxed mask; the view model passed
        // here is the one the handler works against.
        return StripeCheckoutHandlerKt.StripeCheckoutHandler(this.viewModel, this.content, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
    }

    public StripeCheckoutContent(CheckoutViewModel viewModel, Function4 content, int changed) {
        this.viewModel = viewModel;
        this.content = content;
        this.changed = changed;
    }
}
