/*
 * Wraps CircleNotificationsActivity.provideViewModel as a Kotlin no-argument function, so
 * obtaining the view model for the captured activity waits until invoke runs.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.jvm.functions.Function0;

public final class CircleNotificationsInvokeAction implements Function0 {
    public final CircleNotificationsActivity activity;

    public CircleNotificationsInvokeAction(CircleNotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return CircleNotificationsActivity.provideViewModel(activity);
    }
}
