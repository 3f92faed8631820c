/*
 * Zero-argument wrapper around another Function0 that routes the call through
 * ComponentsKt.runAction instead of invoking it directly.
 */
package com.milerex.tracker.android.challenge.ui.components;

import kotlin.jvm.functions.Function0;

public final class OnClickAdapter implements Function0 {
    public final Function0 action;

    public OnClickAdapter(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        return ComponentsKt.runAction(this.action);
    }
}
