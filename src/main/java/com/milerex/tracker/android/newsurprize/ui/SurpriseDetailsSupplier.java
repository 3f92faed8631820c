/*
 * No-argument function that returns whatever SurpriseDetailsActivity.createViewModel builds for
 * the held activity; each invoke calls it again, so nothing is cached here.
 */
package com.milerex.tracker.android.newsurprize.ui;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class SurpriseDetailsSupplier implements Function0 {
    public final /* synthetic */ SurpriseDetailsActivity activity;

    public /* synthetic */ SurpriseDetailsSupplier(SurpriseDetailsActivity surpriseDetailsActivity) {
        this.activity = surpriseDetailsActivity;
    }

    @Override
    public final Object invoke() {
        return SurpriseDetailsActivity.createViewModel(activity);
    }
}
