/*
 * Compose content lambda taking a Composer and an Integer that renders via a static method on one
 * of two activities, picked by the constructor's selector.
 */
package com.milerex.tracker.android;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.liveevent.ui.LiveEventActivity;

import kotlin.jvm.functions.Function2;

public final class ComposeContentFunction implements Function2 {
    public final AppCompatActivity activity;
    public final int selector;

    public ComposeContentFunction(AppCompatActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 renders SplashScreen; any other value renders LiveEventActivity, so the
        // stored activity must be of that class.
        switch (this.selector) {
            case 0: return SplashScreen.renderSplashContent((SplashScreen) this.activity, (Composer) obj, (Integer) obj2);
            default: return LiveEventActivity.renderUpcomingFeed((LiveEventActivity) this.activity, (Composer) obj, (Integer) obj2);
        }
    }
}
