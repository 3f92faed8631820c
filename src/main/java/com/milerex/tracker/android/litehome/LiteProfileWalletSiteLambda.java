/*
 * Runs one of three argument-free calls picked by variant. Each call is fed the captured primary
 * and secondary, cast to the types that call needs. The casts happen only in invoke, so a wrong
 * pairing fails when the lambda runs rather than when it is built.
 */
package com.milerex.tracker.android.litehome;

import android.content.Context;

import com.milerex.tracker.android.litehome.data.LiteProfileShare;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.model.ConsumerPaymentDetails;

import io.customer.tracking.migration.repository.preference.SitePreferenceRepositoryImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LiteProfileWalletSiteLambda implements Function0 {
    public final int variant;
    public final Object primary;
    public final Object secondary;

    public LiteProfileWalletSiteLambda(int i, Object obj, Object obj2) {
        this.variant = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Several lambdas share this class; the variant selects which one runs.
        switch (this.variant) {
            // Variant 0 passes a Function1 and a LiteProfileShare to shareItemSelected. Variant 1
            // passes a Function1 and payment details to WalletScreenKt.x. Any other value, such as
            // 2 or -1, goes to SitePreferenceRepositoryImpl.a with a Context first.
            case 0:
                return LiteProfileScreenKt.shareItemSelected((Function1) this.primary, (LiteProfileShare) this.secondary);
            case 1:
                return WalletScreenKt.x((Function1) this.primary, (ConsumerPaymentDetails.PaymentDetails) this.secondary);
            default:
                return SitePreferenceRepositoryImpl.a((Context) this.primary, (SitePreferenceRepositoryImpl) this.secondary);
        }
    }
}
