/*
 * Unboxes its argument as a Boolean and returns SessionActions.defaultAutoCompleteToggle for it;
 * null throws NullPointerException, a non-Boolean ClassCastException.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import kotlin.jvm.functions.Function1;

public final class DefaultAutoCompleteToggleMapper implements Function1 {
    public DefaultAutoCompleteToggleMapper() {
    }

    @Override
    public final Object invoke(Object object0) {
        return SessionActions.defaultAutoCompleteToggle(((Boolean) object0).booleanValue());
    }
}
