/*
 * Stateless one-argument function with two uses chosen by which: a dashboard string helper, or a
 * payment library helper that takes a web view binding.
 */
package com.milerex.tracker.android.dashboard;

import com.stripe.android.databinding.StripePaymentAuthWebViewActivityBinding;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.QrCodeWebViewKt;

import kotlin.jvm.functions.Function1;

public final class StringOrWebViewMapper implements Function1 {
    public final int which;

    public StringOrWebViewMapper(int which) {
        this.which = which;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 expects a String input; every other which expects the binding type, and a mismatch
        // fails the cast.
        switch (this.which) {
            case 0:
                return DashboardFragment.lambda$loadDashBoardData$37((String) obj);
            default:
                return QrCodeWebViewKt.b((StripePaymentAuthWebViewActivityBinding) obj);
        }
    }
}
