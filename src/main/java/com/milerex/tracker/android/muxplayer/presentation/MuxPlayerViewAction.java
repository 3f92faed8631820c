/*
 * Stateless Function0 that returns MuxPlayerViewKt.noOp's result; it has no fields.
 */
package com.milerex.tracker.android.muxplayer.presentation;

import kotlin.jvm.functions.Function0;

public final class MuxPlayerViewAction implements Function0 {
    @Override
    public final Object invoke() {
        return MuxPlayerViewKt.noOp();
    }
}
