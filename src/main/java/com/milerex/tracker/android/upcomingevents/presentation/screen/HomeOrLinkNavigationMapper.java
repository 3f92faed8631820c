/*
 * A Function1 whose arity value picks which mapping runs on the single argument: header-row
 * semantics for the home screen, or the Link navigation function.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import com.stripe.android.link.ui.LinkNavHostKt;

import kotlin.jvm.functions.Function1;

public final class HomeOrLinkNavigationMapper implements Function1 {
    public final int arity;

    @Override
    public final Object invoke(Object input) {
        // 0 casts the input to a semantics receiver; any other value casts it to
        // androidx.compose.animation.r_2, so a mismatch throws ClassCastException.
        switch (arity) {
            case 0:
                return HomeScreenKt.burgerButtonSemantics((androidx.compose.ui.semantics.l0_2) input);
            default:
                return LinkNavHostKt.g((androidx.compose.animation.r_2) input);
        }
    }

    public HomeOrLinkNavigationMapper(int arity) {
        this.arity = arity;
    }
}
