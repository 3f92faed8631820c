/*
 * Adapts a two-argument Compose content callback to LiveEventActivity.renderContent. It casts the
 * first argument to a Composer and unboxes the second as an int before passing both with the
 * captured activity.
 */
package com.milerex.tracker.android.liveevent.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeContentFunction implements Function2 {
    public final LiveEventActivity activity;

    public ComposeContentFunction(LiveEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return LiveEventActivity.renderContent(this.activity, composer, intValue);
    }
}
