/*
 * A Function1 with three branches selected by arity, each casting the single input to the type its
 * delegate expects and returning that delegate's result.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import com.stripe.android.core.model.Country;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.uicore.elements.CountryConfig;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class ScreenDispatchFunction1 implements Function1 {
    public final int arity;

    @Override
    public final Object invoke(Object input) {
        // 0 applies header semantics, 1 passes a kotlin Result to StripeApiRepository, and every
        // other value treats the input as a Country; for example, arity 2 reaches CountryConfig.b.
        switch (arity) {
            case 0:
                return HomeScreenKt.applyHeaderSemantics((androidx.compose.ui.semantics.l0_2) input);
            case 1:
                return StripeApiRepository.f((Result) input);
            default:
                return CountryConfig.b((Country) input);
        }
    }

    public ScreenDispatchFunction1(int arity) {
        this.arity = arity;
    }
}
