/*
 * A stateless no-argument callback that only returns what EmailRequiredDialogKt.returnUnit
 * returns.
 */
package com.milerex.tracker.android.signup.ui.screens;

import kotlin.jvm.functions.Function0;

public final class EmailRequiredDialogAction implements Function0 {
    @Override
    public final Object invoke() {
        return EmailRequiredDialogKt.returnUnit();
    }
}
