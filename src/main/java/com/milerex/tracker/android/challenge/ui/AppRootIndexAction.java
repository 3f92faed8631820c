/*
 * Adapts one width argument into a call to AppRootKt$AppRoot$1.exitSlideOffset, with the direction
 * fixed at construction.
 */
package com.milerex.tracker.android.challenge.ui;

import kotlin.jvm.functions.Function1;

public final class AppRootIndexAction implements Function1 {
    public final boolean forward;

    public AppRootIndexAction(boolean forward) {
        this.forward = forward;
    }

    @Override
    public final Object invoke(Object width) {
        // A width that is not an Integer throws ClassCastException here.
        return AppRootKt$AppRoot$1.exitSlideOffset(this.forward, (Integer) width);
    }
}
