/*
 * No-argument function that returns whatever SurpriseMessageActivity.viewModelOf builds for the
 * held activity; each invoke calls it again, so nothing is cached.
 */
package com.milerex.tracker.android.newsurprize.ui;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class SurpriseMessageSupplier implements Function0 {
    public final /* synthetic */ SurpriseMessageActivity activity;

    public /* synthetic */ SurpriseMessageSupplier(SurpriseMessageActivity surpriseMessageActivity) {
        this.activity = surpriseMessageActivity;
    }

    @Override
    public final Object invoke() {
        return SurpriseMessageActivity.viewModelOf(activity);
    }
}
