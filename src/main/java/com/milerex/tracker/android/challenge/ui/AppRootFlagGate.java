/*
 * Unboxes the Integer argument and passes it, together with a boolean fixed at construction, to
 * AppRootKt.enterSlideOffset, returning that result.
 */
package com.milerex.tracker.android.challenge.ui;

import kotlin.jvm.functions.Function1;

public final class AppRootFlagGate implements Function1 {
    public final boolean flag;

    public AppRootFlagGate(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p) {
        return AppRootKt.enterSlideOffset(((Integer) p).intValue(), this.flag);
    }
}
