/*
 * Same shape as AppRootFlagGate, but forwards the unboxed Integer argument and the fixed boolean
 * to AppRootKt.exitSlideOffset instead.
 */
package com.milerex.tracker.android.challenge.ui;

import kotlin.jvm.functions.Function1;

public final class AppRootFlagToggle implements Function1 {
    public final boolean flag;

    public AppRootFlagToggle(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p) {
        return AppRootKt.exitSlideOffset(((Integer) p).intValue(), this.flag);
    }
}
