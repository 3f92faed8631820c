/*
 * A Function1 whose kind, fixed at construction, picks the call for its one argument. Kind 0 casts
 * it to l0_2 for HomeScreenKt.applySemantics; any other kind casts it to Result for
 * StripeApiRepository.y.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import com.stripe.android.networking.StripeApiRepository;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

// Shared lambda class; kind selects which call it makes.
public final class HomeScreenOrStripeDispatch implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ HomeScreenOrStripeDispatch(int i) { this.kind = i; }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: return HomeScreenKt.applySemantics((androidx.compose.ui.semantics.l0_2) obj);
            default: return StripeApiRepository.y((Result) obj);
        }
    }
}
