/*
 * Adapts one width argument into a call to AppRootKt$AppRoot$1.enterSlideOffset, with the
 * direction fixed at construction.
 */
package com.milerex.tracker.android.challenge.ui;

import kotlin.jvm.functions.Function1;

public final class AppRootIndexToggle implements Function1 {
    public final boolean forward;

    public AppRootIndexToggle(boolean forward) {
        this.forward = forward;
    }

    @Override
    public final Object invoke(Object width) {
        // A width that is not an Integer throws ClassCastException here.
        return AppRootKt$AppRoot$1.enterSlideOffset(this.forward, (Integer) width);
    }
}
