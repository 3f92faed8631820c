/*
 * Turns a Boolean result into a call to onPermissionResult with the stored Function0.
 */
package com.milerex.tracker.android.signup.ui.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NotificationToggleHandler implements Function1 {
    public final Function0 onToggle;

    public NotificationToggleHandler(Function0 function0) {
        this.onToggle = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // Because the argument is unboxed, null throws NullPointerException and a non-Boolean
        // throws ClassCastException.
        return NotificationScreenKt.onPermissionResult(this.onToggle, ((Boolean) obj).booleanValue());
    }
}
