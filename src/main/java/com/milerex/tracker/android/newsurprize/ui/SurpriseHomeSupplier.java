/*
 * No-argument function that returns whatever SurpriseHomeActivity.createViewModel builds for the
 * held activity; each invoke calls it again, so nothing is cached.
 */
package com.milerex.tracker.android.newsurprize.ui;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class SurpriseHomeSupplier implements Function0 {
    public final /* synthetic */ SurpriseHomeActivity activity;

    public /* synthetic */ SurpriseHomeSupplier(SurpriseHomeActivity surpriseHomeActivity) {
        this.activity = surpriseHomeActivity;
    }

    @Override
    public final Object invoke() {
        return SurpriseHomeActivity.createViewModel(activity);
    }
}
