/*
 * A one-argument callback that sends its argument and a stored target to one of three static
 * functions, chosen by an index fixed at construction.
 */
package com.milerex.tracker.android.litehome;

import android.content.Context;

import com.milerex.tracker.android.dashboard.quotes.ui.screens.QuoteFullViewScreenKt;
import com.milerex.tracker.android.litehome.data.LiteDashboardDuration;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.googlepaylauncher.callback.StripeGooglePayPaymentDataCallbacks;

import kotlin.jvm.functions.Function1;

/* Shared action; index selects which target is called. */
public final class DashboardDurationOrPaymentAction implements Function1 {
    /**
     * Values 0 and 1 have their own cases; any other value goes to the default branch.
     */
    public final int index;
    public final Object target;

    public DashboardDurationOrPaymentAction(Object obj, int i10) {
        this.index = i10;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // Case 0 needs a LiteDashboardActivity target and a LiteDashboardDuration
                // argument; a mismatch throws ClassCastException when invoked, not when
                // constructed.
                return LiteDashboardActivity.onStartMeditation((LiteDashboardActivity) this.target, (LiteDashboardDuration) obj);
            case 1:
                // Case 1 pairs a Context target with a ResolvableString argument.
                return StripeGooglePayPaymentDataCallbacks.a((Context) this.target, (ResolvableString) obj);
            default:
                // The default case casts the target and the argument to the Compose runtime and
                // layout types that onTextPositionChanged declares.
                return QuoteFullViewScreenKt.onTextPositionChanged((androidx.compose.runtime.h2_2) this.target, (androidx.compose.ui.layout.b0_2) obj);
        }
    }
}
