/*
 * A stateless no-argument callback whose result is whatever NotificationScreenKt.emptyCallback
 * returns.
 */
package com.milerex.tracker.android.signup.ui.screens;

import kotlin.jvm.functions.Function0;

public final class NotificationScreenCallback implements Function0 {
    @Override
    public final Object invoke() {
        return NotificationScreenKt.emptyCallback();
    }
}
