package com.milerex.tracker.android.circle.ui;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument Kotlin callback that returns whatever CircleListActivity.createViewModel builds
 * for the captured activity; nothing is cached here between calls.
 */
public final class CircleListSupplier implements Function0 {
    public final /* synthetic */ CircleListActivity activity;

    public /* synthetic */ CircleListSupplier(CircleListActivity circleListActivity) {
        this.activity = circleListActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CircleListActivity.createViewModel(this.activity);
    }
}
