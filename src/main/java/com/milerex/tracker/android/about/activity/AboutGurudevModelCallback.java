/*
 * Adapts a one-argument Kotlin callback to AboutGurudevActivity.onAboutModelLoaded, passing the
 * activity captured at construction and the argument, and returning whatever that method returns.
 */
package com.milerex.tracker.android.about.activity;

import com.milerex.tracker.android.about.model.AboutGurudevModel;

import kotlin.jvm.functions.Function1;

public final class AboutGurudevModelCallback implements Function1 {
    public final AboutGurudevActivity activity;

    public AboutGurudevModelCallback(AboutGurudevActivity aboutGurudevActivity) {
        this.activity = aboutGurudevActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for a non-null argument that is not an
        // AboutGurudevModel.
        return AboutGurudevActivity.onAboutModelLoaded(this.activity, (AboutGurudevModel) obj);
    }
}
