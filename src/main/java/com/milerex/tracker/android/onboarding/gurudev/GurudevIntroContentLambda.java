/*
 * Binds a GurudevIntroActivity so that invoking with a Composer and a boxed Integer runs the
 * activity's static composeContent$lambda$0 with the unboxed int.
 */
package com.milerex.tracker.android.onboarding.gurudev;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class GurudevIntroContentLambda implements Function2 {
    public final GurudevIntroActivity activity;

    public GurudevIntroContentLambda(GurudevIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return GurudevIntroActivity.composeContent$lambda$0(this.activity, (Composer) obj, ((Integer) obj2).intValue());
    }
}
