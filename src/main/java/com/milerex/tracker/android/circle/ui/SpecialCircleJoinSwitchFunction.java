/*
 * Function1 routing by selector. Selector 0 passes a Result to
 * SpecialCircleJoinActivity.observeJoinCircleUpdateResult, 1 passes an InlineSignupViewState to
 * DefaultSavedPaymentMethodLinkFormHelper.a, and any other value passes a Result to
 * StripeApiRepository.D.
 */
package com.milerex.tracker.android.circle.ui;

import com.stripe.android.common.spms.DefaultSavedPaymentMethodLinkFormHelper;
import com.stripe.android.link.ui.inline.InlineSignupViewState;
import com.stripe.android.networking.StripeApiRepository;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class SpecialCircleJoinSwitchFunction implements Function1 {
    public final int $switch_field;
    /**
     * The target's type follows the selector: the activity, the form helper, or the repository.
     * Each case casts it, so a mismatch throws when invoked.
     */
    public final Object target;

    public SpecialCircleJoinSwitchFunction(Object obj, int switchField) {
        this.$switch_field = switchField;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$switch_field) {
            case 0:
                return SpecialCircleJoinActivity.observeJoinCircleUpdateResult((SpecialCircleJoinActivity) this.target, (Result) obj);
            case 1:
                return DefaultSavedPaymentMethodLinkFormHelper.a((DefaultSavedPaymentMethodLinkFormHelper) this.target, (InlineSignupViewState) obj);
            default:
                return StripeApiRepository.D((StripeApiRepository) this.target, (Result) obj);
        }
    }
}
