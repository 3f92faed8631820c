/*
 * Adapts ActiveChallengeScreenKt.mapChallengeListItem to a one-argument Kotlin function for use in
 * mapping calls.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class ActiveChallengeScreenMapper implements kotlin.jvm.functions.Function1 {

    @Override
    public final Object invoke(Object value) {
        // Any value that is not a ChallengeListItem throws ClassCastException here.
        challenges.ChallengeListItem challengeListItem = (challenges.ChallengeListItem) value;
        return com.milerex.tracker.android.challenge.ui.screens.ActiveChallengeScreenKt.mapChallengeListItem(challengeListItem);
    }
}
