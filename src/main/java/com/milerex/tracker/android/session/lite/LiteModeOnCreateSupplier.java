/*
 * Zero-argument function that returns the result of
 * SessionConfirmationLiteModeActivity$onCreate$3.goHomeAction for the captured activity. It keeps
 * that activity referenced while it is held.
 */
package com.milerex.tracker.android.session.lite;

import kotlin.jvm.functions.Function0;

public final class LiteModeOnCreateSupplier implements Function0 {
    public final SessionConfirmationLiteModeActivity activity;

    public LiteModeOnCreateSupplier(SessionConfirmationLiteModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return SessionConfirmationLiteModeActivity$onCreate$3.goHomeAction(this.activity);
    }
}
