/*
 * A no-argument function holding onAction; invoke forwards it to
 * SessionCompleteScreenKt.provideState and returns that method's result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import kotlin.jvm.functions.Function0;

public final class SessionCompleteStateProvider implements Function0 {
    public final Function0 onAction;



    public SessionCompleteStateProvider(Function0 onAction) {
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SessionCompleteScreenKt.provideState(this.onAction);
    }
}
