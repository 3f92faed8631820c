/*
 * By kind, runs one of three single-argument calls on the target. 0 passes an AppViewModel to
 * CompletionScreenKt.navigateBackFromError, 1 passes an h2_2 to
 * LiteSettingsScreenKt.clearSelection, and any other value passes a Function0 to
 * SignupNavGraphKt.invokeSignupCallback.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.h2_2;

import com.milerex.tracker.android.challenge.ui.AppViewModel;
import com.milerex.tracker.android.litehome.LiteSettingsScreenKt;
import com.milerex.tracker.android.signup.ui.SignupNavGraphKt;

import kotlin.jvm.functions.Function0;

public final class CompletionLoader implements Function0 {
    // Selects which of the shared call sites invoke() runs.
    public final int kind;
    /**
     * Cast only inside invoke, so a wrong type for the chosen kind surfaces there as a
     * ClassCastException.
     */
    public final Object target;

    public CompletionLoader(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CompletionScreenKt.navigateBackFromError((AppViewModel) this.target);
            case 1:
                return LiteSettingsScreenKt.clearSelection((h2_2) this.target);
            default:
                return SignupNavGraphKt.invokeSignupCallback((Function0) this.target);
        }
    }
}
