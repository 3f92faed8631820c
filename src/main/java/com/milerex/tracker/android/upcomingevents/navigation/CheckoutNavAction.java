/*
 * Adapts a checkout call into a Kotlin no-argument function: the view model and event id are fixed
 * at construction, and every invoke hands them to LiveEventNavGraphKt.startCheckoutForEvent and
 * returns its result.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.CheckoutViewModel;

import kotlin.jvm.functions.Function0;

public final class CheckoutNavAction implements Function0 {

    public final CheckoutViewModel viewModel;
    public final String eventId;

    public CheckoutNavAction(CheckoutViewModel viewModel, String eventId) {
        this.viewModel = viewModel;
        this.eventId = eventId;
    }

    @Override
    public final Object invoke() {
        return LiveEventNavGraphKt.startCheckoutForEvent(viewModel, eventId);
    }
}
