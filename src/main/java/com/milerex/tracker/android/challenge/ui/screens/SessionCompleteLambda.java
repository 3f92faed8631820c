/*
 * Two-argument function that captures a click callback, a content function and an integer, and
 * passes them to SessionCompleteScreenKt.actionContainer.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SessionCompleteLambda implements Function2 {

    public final Function0 onClick;
    /**
     * Handed over as-is; this class never invokes it.
     */
    public final Function2 content;
    public final int changed;

    public SessionCompleteLambda(Function0 function0, Function2 function2, int i) {
        this.onClick = function0;
        this.content = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SessionCompleteScreenKt.actionContainer(onClick, content, changed, (Composer) obj, (Integer) obj2);
    }
}
