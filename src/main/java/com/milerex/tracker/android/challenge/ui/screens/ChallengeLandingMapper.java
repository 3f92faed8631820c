/*
 * One-argument function that routes its single argument by the constructor's kind, either to
 * ChallengeLandingScreenKt.setSkeletonBackSemantics or to SignupNavGraphKt.slideOffset.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.signup.ui.SignupNavGraphKt;

import kotlin.jvm.functions.Function1;

public final class ChallengeLandingMapper implements Function1 {

    // Selects the body: 0 for the landing screen semantics, anything else the signup navigation.
    public final int kind;

    public ChallengeLandingMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return ChallengeLandingScreenKt.setSkeletonBackSemantics((androidx.compose.ui.semantics.l0_2) obj);
            default:
                // Every kind other than 0 reaches this branch, so the argument must then be an
                // Integer; any other type throws ClassCastException.
                return SignupNavGraphKt.slideOffset((Integer) obj);
        }
    }
}
