/*
 * Routes invoke to one of four static targets, chosen by the kind fixed at construction, and
 * returns that target's result.
 */
package com.milerex.tracker.android.onboarding.question;

import androidx.compose.ui.semantics.l0_2;

import com.milerex.tracker.android.session.lite.LiteSessionConfirmationScreenKt;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;
import com.stripe.android.ui.core.elements.CvcController;

import kotlin.jvm.functions.Function1;

public final class MultiDispatchLambda implements Function1 {
    /**
     * 0 calls the option card semantics lambda, 1 the glow draw modifier lambda, 2
     * SavedPaymentMethodMutator.e, and any other value CvcController.c.
     */
    public final int kind;

    public MultiDispatchLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return QuestionScreenKt.renderQuestionOptionCard$lambda$22$lambda$21((l0_2) obj);
            case 1:
                return LiteSessionConfirmationScreenKt.createGlowDrawModifier$lambda$68((androidx.compose.ui.draw.h_2) obj);
            case 2:
                return SavedPaymentMethodMutator.e((PaymentMethodMetadata) obj);
            default:
                // Catches every kind outside 0 to 2, so for such a kind the argument must be a
                // String or the cast fails.
                return CvcController.c((String) obj);
        }
    }
}
