/*
 * No-argument function that returns whatever ScheduleSurpriseActivity.createViewModel builds for
 * the held activity; each invoke calls it again, so nothing is cached here.
 */
package com.milerex.tracker.android.newsurprize.ui;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ScheduleSurpriseSupplier implements Function0 {
    public final /* synthetic */ ScheduleSurpriseActivity activity;

    public /* synthetic */ ScheduleSurpriseSupplier(ScheduleSurpriseActivity scheduleSurpriseActivity) {
        this.activity = scheduleSurpriseActivity;
    }

    @Override
    public final Object invoke() {
        return ScheduleSurpriseActivity.createViewModel(activity);
    }
}
