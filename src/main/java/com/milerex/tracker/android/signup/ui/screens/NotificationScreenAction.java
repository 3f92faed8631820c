/*
 * Holds a w_2 value and a Function0 and, when called with no arguments, passes both to
 * requestNotificationPermission and returns its result unchanged.
 */
package com.milerex.tracker.android.signup.ui.screens;

import kotlin.jvm.functions.Function0;

public final class NotificationScreenAction implements Function0 {
    public final androidx.activity.compose.w_2 launcher;
    public final Function0 onClick;

    public NotificationScreenAction(androidx.activity.compose.w_2 managedActivityResultLauncher, Function0 function0) {
        this.launcher = managedActivityResultLauncher;
        this.onClick = function0;
    }

    @Override
    public final Object invoke() {
        return NotificationScreenKt.requestNotificationPermission(this.launcher, this.onClick);
    }
}
