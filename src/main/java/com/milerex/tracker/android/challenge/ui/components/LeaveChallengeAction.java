/*
 * Wraps an onConfirm callback, so that invoking this action calls
 * ComponentsKt$LeaveChallengeButton$4.confirmAction with it.
 */
package com.milerex.tracker.android.challenge.ui.components;

import kotlin.jvm.functions.Function0;

public final class LeaveChallengeAction implements Function0 {
    public final Function0 onConfirm;

    public LeaveChallengeAction(Function0 onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke() {
        // Does not call onConfirm itself. Whether it runs is decided inside confirmAction.
        return ComponentsKt$LeaveChallengeButton$4.confirmAction(this.onConfirm);
    }
}
