/*
 * A no-argument function holding one callback; invoke passes onAction to
 * SessionCompleteScreenKt.provideAction and returns the result without calling onAction itself.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import kotlin.jvm.functions.Function0;

public final class SessionCompleteActionProvider implements Function0 {
    public final Function0 onAction;



    public SessionCompleteActionProvider(Function0 onAction) {
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SessionCompleteScreenKt.provideAction(this.onAction);
    }
}
