/*
 * Routes a value by a selector set at construction. Selector 0 passes a PurchasesError to
 * AskGurudevLandingActivity.onEntitlementError, and 1 passes a PaymentSheetScreen to
 * BaseSheetViewModel.b. Any other selector passes a Throwable to TasksKt.c, with a
 * CancellationTokenSource as target.
 */
package com.milerex.tracker.android.askgurudev.ui;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.tasks.TasksKt;

public final class AskGurudevErrorDispatcher implements Function1 {
    public final int type;
    public final Object target;

    public AskGurudevErrorDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returns the handler's result unchanged. If the target or argument type does not match
        // the selector, the cast throws ClassCastException.
        int i = this.type;
        if (i == 0) {
            return AskGurudevLandingActivity.onEntitlementError((AskGurudevLandingActivity) this.target, (PurchasesError) obj);
        }
        if (i == 1) {
            return BaseSheetViewModel.b((BaseSheetViewModel) this.target, (PaymentSheetScreen) obj);
        }
        return TasksKt.c((CancellationTokenSource) this.target, (Throwable) obj);
    }
}
