/*
 * Binds a notification UI state and a follow-up action into a no-argument click callback. On each
 * invoke it hands both to a static click handler and returns that handler's result.
 */
package com.milerex.tracker.android.signup.ui.screens;

import kotlin.jvm.functions.Function0;

import notifications.NotificationUiState;

public final class NotificationButtonAction implements Function0 {
    /**
     * Captured at construction and reused unchanged on every click; this class never reassigns it.
     */
    public final NotificationUiState notificationState;
    public final Function0 action;

    public NotificationButtonAction(NotificationUiState notificationState, Function0 action) {
        this.notificationState = notificationState;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        return NotificationScreenKt.onButtonClick(this.notificationState, this.action);
    }
}
