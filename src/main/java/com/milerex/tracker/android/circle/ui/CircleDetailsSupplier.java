/*
 * Zero-argument Kotlin callback that returns whatever CircleDetailsActivity.createViewModel builds
 * for the captured activity; it caches nothing itself, so every invoke calls createViewModel
 * again.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.jvm.functions.Function0;

public final class CircleDetailsSupplier implements Function0 {
    public final /* synthetic */ CircleDetailsActivity activity;

    public /* synthetic */ CircleDetailsSupplier(CircleDetailsActivity circleDetailsActivity) {
        this.activity = circleDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CircleDetailsActivity.createViewModel(this.activity);
    }
}
