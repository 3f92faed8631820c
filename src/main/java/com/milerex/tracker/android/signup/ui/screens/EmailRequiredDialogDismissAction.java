/*
 * Implements a no-argument callback by delegating to a static dismiss call and returning whatever
 * that call produces.
 */
package com.milerex.tracker.android.signup.ui.screens;

import kotlin.jvm.functions.Function0;

public final class EmailRequiredDialogDismissAction implements Function0 {
    @Override
    public final Object invoke() {
        return EmailRequiredDialogKt$EmailRequiredDialog$1.dismiss();
    }
}
