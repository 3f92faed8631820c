/*
 * Wraps a captured object and an int selector in a no-argument callback that forwards the object
 * to one of two static calls.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.challenge.ui.AppViewModel;
import com.stripe.android.view.CardMultilineWidget;

import kotlin.jvm.functions.Function0;

// Shared lambda class: kind selects which call the captured value is passed to.
public final class ChallengeLandingOrCardWidgetLambda implements Function0 {
    public final Object captured;
    public final int kind;

    public ChallengeLandingOrCardWidgetLambda(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ChallengeLandingScreenKt.registerChallenge((AppViewModel) this.captured);
            // Every kind except 0 lands here, so the object must then be a CardMultilineWidget or
            // the cast throws ClassCastException.
            default:
                return CardMultilineWidget.h((CardMultilineWidget) this.captured);
        }
    }
}
