/*
 * Three-argument function that captures a title, a count and four texts at construction. On each
 * call it forwards them to ChallengeLandingScreenKt.renderScheduleContent. The fields are final,
 * so every call on one instance renders the same captured values.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ChallengeLandingItemLambda implements Function3 {

    public final String title;
    public final int count;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;

    public ChallengeLandingItemLambda(String str, int i, String str2, String str3, String str4, String str5) {
        this.title = str;
        this.count = i;
        this.firstText = str2;
        this.secondText = str3;
        this.thirdText = str4;
        this.fourthText = str5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Captured values go first in fixed order, then the call arguments cast to y.q_2, Composer
        // and Integer. A mismatched argument type throws ClassCastException here.
        return ChallengeLandingScreenKt.renderScheduleContent(title, count, firstText, secondText, thirdText, fourthText, (y.q_2) obj, (Composer) obj2, (Integer) obj3);
    }
}
