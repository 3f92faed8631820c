/*
 * Function2 that stores a ChallengeTeacher and an int. On each call it forwards them, with the
 * Composer and int it receives, to ChallengeLandingScreenKt.ChallengeLandingContent$lambda$33.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.api.ChallengeTeacher;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ChallengeLandingContent implements Function2 {
    public final /* synthetic */ ChallengeTeacher f$0;
    public final /* synthetic */ int f$1;

    public /* synthetic */ ChallengeLandingContent(ChallengeTeacher challengeTeacher, int i) {
        this.f$0 = challengeTeacher;
        this.f$1 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (Composer) obj;
        // The captured int f$1 and this call-time int reach the target as separate arguments, with
        // the captured one first.
        int intValue = ((Integer) obj2).intValue();
        return ChallengeLandingScreenKt.ChallengeLandingContent$lambda$33(this.f$0, this.f$1, composer, intValue);
    }
}
