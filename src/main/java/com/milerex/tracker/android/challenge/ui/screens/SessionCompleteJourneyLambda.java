/*
 * Three-argument function that captures a CheckoutJourney and an e5_2 state and renders them
 * through SessionCompleteScreenKt.journeyContent.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e5_2;

import com.milerex.tracker.android.challenge.data.api.CheckoutJourney;

import kotlin.jvm.functions.Function3;

public final class SessionCompleteJourneyLambda implements Function3 {

    public final CheckoutJourney journey;
    public final e5_2 state;

    public SessionCompleteJourneyLambda(CheckoutJourney checkoutJourney, e5_2 state) {
        this.journey = checkoutJourney;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first call argument is cast to y.a0_2; a different type throws ClassCastException.
        return SessionCompleteScreenKt.journeyContent(journey, state, (y.a0_2) obj, (Composer) obj2, (Integer) obj3);
    }
}
