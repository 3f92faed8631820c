/*
 * Lets one Function1 class stand for two different lambdas. invoke() switches on the selector to
 * pick the body, then casts target and argument to the types that body expects.
 */
package com.stripe.android.common.spms;

import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.uicore.forms.FormFieldEntry;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

// Shared function object; the selector picks which lambda body runs on the target.
public final class DispatchingFunction implements Function1 {
    public final int selector;
    public final Object target;

    public DispatchingFunction(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.selector) {
            case 0:
                return DefaultCvcFormHelper.cvcControllerLambda((DefaultCvcFormHelper) this.target, (FormFieldEntry) argument);
            // Any selector other than 0 lands here. The target must be a StripeApiRepository and
            // the argument a kotlin Result, or the casts throw ClassCastException; selector 0
            // likewise needs a DefaultCvcFormHelper target and a FormFieldEntry argument.
            default:
                return StripeApiRepository.handleResult((StripeApiRepository) this.target, (Result) argument);
        }
    }
}
