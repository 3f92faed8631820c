package com.milerex.tracker.android.journey.service;

import com.milerex.tracker.android.mudras.MudrasDetailActivity;
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils;
import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.core.model.parsers.StripeErrorJsonParser;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedAddPaymentMethodInteractorFactory;
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodEmbeddedLayoutUIKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Function1 that chooses one of six static targets by kind, casting both the stored target and the
 * argument to the types that kind expects. Kinds 0 and 1 route to app screens or services. Kinds 2
 * through 4 and the default route to purchase and payment helpers. A kind whose target or argument
 * does not match those types fails with a ClassCastException when invoked.
 */
public final class JourneyServiceDispatchFunction implements Function1 {
    public final int kind;
    public final Object target;

    public JourneyServiceDispatchFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Integer focusChange = (Integer) obj;
                // The Integer is passed boxed, not unboxed, so a null focus value reaches
                // onBgMusicFocusChange without throwing here.
                return JourneyAudioSessionService.onBgMusicFocusChange((JourneyAudioSessionService) this.target, focusChange);
            case 1:
                Boolean entitled = (Boolean) obj;
                return MudrasDetailActivity.onEntitlementChecked((MudrasDetailActivity) this.target, entitled);
            case 2:
                PurchasesError purchasesError = (PurchasesError) obj;
                Function1 callback = (Function1) this.target;
                // Here the stored target is itself a Function1 callback. It goes in first,
                // followed by the PurchasesError.
                return RevenueCatPaywallUtils.hasEntitlementErrorCallback(callback, purchasesError);
            case 3:
                String str = (String) obj;
                JSONObject json = (JSONObject) this.target;
                // The argument order reverses here: the incoming String goes first and the stored
                // JSONObject second.
                return StripeErrorJsonParser.a(str, json);
            case 4:
                String paymentMethodId = (String) obj;
                EmbeddedAddPaymentMethodInteractorFactory factory = (EmbeddedAddPaymentMethodInteractorFactory) this.target;
                return EmbeddedAddPaymentMethodInteractorFactory.e(factory, paymentMethodId);
            // Every kind outside 0 to 4 lands here. The target must be a
            // PaymentMethodVerticalLayoutInteractor and the argument a
            // DisplayableSavedPaymentMethod.
            default:
                DisplayableSavedPaymentMethod savedPaymentMethod = (DisplayableSavedPaymentMethod) obj;
                PaymentMethodVerticalLayoutInteractor interactor = (PaymentMethodVerticalLayoutInteractor) this.target;
                return PaymentMethodEmbeddedLayoutUIKt.w(interactor, savedPaymentMethod);
        }
    }
}
