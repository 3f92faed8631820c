/*
 * No-argument action that hands its captured Function0 either to
 * SessionCompleteScreenKt.runDoneAction or to DropdownFieldUIKt.l, according to kind.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.stripe.android.uicore.elements.DropdownFieldUIKt;

import kotlin.jvm.functions.Function0;

public final class SessionCompleteFunctionSupplier implements Function0 {

    // Selects the body: 0 for the session complete screen, anything else the dropdown field.
    public final int kind;
    /**
     * Typed as Function0 in both branches, so no cast is needed.
     */
    public final Function0 callback;

    public SessionCompleteFunctionSupplier(Function0 function0, int i) {
        this.kind = i;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SessionCompleteScreenKt.runDoneAction(callback);
            default:
                return DropdownFieldUIKt.l(callback);
        }
    }
}
