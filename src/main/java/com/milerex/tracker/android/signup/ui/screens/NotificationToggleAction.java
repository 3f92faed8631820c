/*
 * Turns a no-argument action into a one-argument toggle callback that passes the action and the
 * new boolean state to a static handler.
 */
package com.milerex.tracker.android.signup.ui.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NotificationToggleAction implements Function1 {
    public final Function0 action;

    public NotificationToggleAction(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object p0) {
        // p0 must be a non-null Boolean; any other type fails the cast, and null fails on
        // unboxing.
        return NotificationScreenKt.onToggle(this.action, ((Boolean) p0).booleanValue());
    }
}
