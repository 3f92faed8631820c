/*
 * Adapts one of three composable calls to Kotlin's two-argument function shape, so a legacy feed
 * entry, an OTP field list or a saved-payment confirm screen can be handed to Compose as content.
 * Each instance captures two objects and a flag value when it is built. On invoke it forwards
 * them, with the composer and the Integer change value, to the call chosen by kind.
 */
package com.milerex.tracker.android.liveevent.ui.upcoming;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.i_2;

import com.milerex.tracker.android.liveevent.ui.LiveEventActivity;
import com.milerex.tracker.android.signup.ui.screens.EmailOtpScreenKt;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class UpcomingFeedComposeLambda implements Function2 {
    // Selects the wrapped composable call.
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;

    /**
     * Arguments arrive in the order first, flags, kind, second, which is not the field order, so
     * callers must keep that order.
     */
    public UpcomingFeedComposeLambda(Object first, int flags, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(this.kind) {
            case 0:
                return UpcomingFeedListKt.legacyEntryContent((UpcomingFeedEntry.Legacy)this.first, (LiveEventActivity)this.second, this.flags, (Composer)composer, (Integer)changed);
            case 1:
                return EmailOtpScreenKt.otpDashFieldComposable((List)this.first, (Function2)this.second, this.flags, (Composer)composer, (Integer)changed);
            default:
                return PaymentSheetScreen.SavedPaymentMethodConfirm.d((PaymentSheetScreen.SavedPaymentMethodConfirm)this.first, (i_2)this.second, this.flags, (Composer)composer, (Integer)changed);
        }
    }
}
