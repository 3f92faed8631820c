/*
 * Wraps the static SattvaOptionsActivity.onIntroductionContinue as a Kotlin Function1 bound to one
 * activity and returns its result.
 */
package com.milerex.tracker.android.onboarding.activity;

import com.milerex.tracker.android.onboarding.model.IntroductionContinueModel;

import kotlin.jvm.functions.Function1;

public final class SattvaOptionsIntroContinueFunction implements Function1 {
    public final SattvaOptionsActivity activity;

    public SattvaOptionsIntroContinueFunction(SattvaOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The untyped argument must be an IntroductionContinueModel or the cast throws
        // ClassCastException; null passes the cast and is handed on as is.
        return SattvaOptionsActivity.onIntroductionContinue(activity, (IntroductionContinueModel) obj);
    }
}
