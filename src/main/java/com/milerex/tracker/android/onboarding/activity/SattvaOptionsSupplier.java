/*
 * Supplies a value through Function0 by calling the static SattvaOptionsActivity.initLazyValue on
 * the stored activity; nothing is cached here, so each invoke calls it again.
 */
package com.milerex.tracker.android.onboarding.activity;

import kotlin.jvm.functions.Function0;

public final class SattvaOptionsSupplier implements Function0 {
    public final SattvaOptionsActivity activity;

    public SattvaOptionsSupplier(SattvaOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return SattvaOptionsActivity.initLazyValue(activity);
    }
}
