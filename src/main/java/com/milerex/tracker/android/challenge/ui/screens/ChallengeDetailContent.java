/*
 * Function2 that stores a ChallengeDetail and an int. On each call it casts its two arguments to a
 * Composer and an Integer and forwards all four values to
 * ChallengeLandingScreenKt.ChallengeLandingContent$lambda$6.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.api.ChallengeDetail;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ChallengeDetailContent implements Function2 {
    public final /* synthetic */ ChallengeDetail f$0;
    public final /* synthetic */ int f$1;

    public /* synthetic */ ChallengeDetailContent(ChallengeDetail challengeDetail, int i) {
        this.f$0 = challengeDetail;
        this.f$1 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException on a null second argument, and either cast throws
        // ClassCastException on a value of another type.
        int intValue = ((Integer) obj2).intValue();
        return ChallengeLandingScreenKt.ChallengeLandingContent$lambda$6(this.f$0, this.f$1, composer, intValue);
    }
}
