/*
 * A three-argument function that captures only the text. invoke casts its arguments to v_2,
 * Composer and Integer in that order and passes them with the text to
 * renderScriptTitleBox$lambda$15.
 */
package com.milerex.tracker.android.onboarding.gurudev;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import y.v_2;

public final class GurudevIntroTitleLambda implements Function3 {
    public final String text;

    public GurudevIntroTitleLambda(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return GurudevIntroScreenKt.renderScriptTitleBox$lambda$15(this.text, (v_2) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
