/*
 * Stores a kind, a receiver and an argument, and on invoke passes the receiver and the argument to
 * one of two static methods.
 */
package com.milerex.tracker.android.onboarding.question;

import androidx.compose.runtime.e5_2;

import com.stripe.android.model.LinkBrand;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;

import kotlin.jvm.functions.Function0;

public final class QuestionDelegatingLambda implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public QuestionDelegatingLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        // Kind 0 goes to QuestionActivity.AppContent$lambda$1$lambda$0. Any other kind casts the
        // receiver to PaymentSheetViewModel and the argument to LinkBrand, so a mismatched pair
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                return QuestionActivity.AppContent$lambda$1$lambda$0((QuestionActivity) this.receiver, (e5_2) this.argument);
            default:
                return PaymentSheetViewModel.k((PaymentSheetViewModel) this.receiver, (LinkBrand) this.argument);
        }
    }
}
