/*
 * Wraps the static SattvaOptionsActivity.onIntroductionLoaded as a Kotlin Function1 bound to one
 * activity and returns its result.
 */
package com.milerex.tracker.android.onboarding.activity;

import com.milerex.tracker.android.onboarding.model.IntroductionModel;

import kotlin.jvm.functions.Function1;

public final class SattvaOptionsIntroductionFunction implements Function1 {
    public final SattvaOptionsActivity activity;

    public SattvaOptionsIntroductionFunction(SattvaOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The untyped argument must be an IntroductionModel or the cast throws ClassCastException;
        // null passes the cast and is handed on.
        return SattvaOptionsActivity.onIntroductionLoaded(activity, (IntroductionModel) obj);
    }
}
