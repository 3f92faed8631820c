/*
 * Wraps a Function3 content slot and a flag set, and forwards both to
 * SessionCompleteScreenKt.sessionCompleteSlot on every invoke, along with the Composer and the
 * unboxed changed value.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SessionCompleteSlotComposable implements Function2 {
    /**
     * Passed along without being called; this class never invokes it.
     */
    public final Function3 content;
    public final int changedFlags;



    public SessionCompleteSlotComposable(Function3 content, int changedFlags) {
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return SessionCompleteScreenKt.sessionCompleteSlot(this.content, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
    }
}
