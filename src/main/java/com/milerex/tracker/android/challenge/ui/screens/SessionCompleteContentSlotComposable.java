/*
 * Holds an action callback, a nested Function2 content and a flag set. On invoke it passes them to
 * SessionCompleteScreenKt.sessionCompleteContentSlot along with the Composer and the changed
 * value.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SessionCompleteContentSlotComposable implements Function2 {
    public final Function0 onAction;
    /**
     * Not invoked here; sessionCompleteContentSlot receives it as a value and decides when to call
     * it.
     */
    public final Function2 content;
    public final int changedFlags;



    public SessionCompleteContentSlotComposable(Function0 onAction, Function2 content, int changedFlags) {
        this.onAction = onAction;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return SessionCompleteScreenKt.sessionCompleteContentSlot(this.onAction, this.content, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
    }
}
