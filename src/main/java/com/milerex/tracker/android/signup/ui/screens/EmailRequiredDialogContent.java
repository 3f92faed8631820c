/*
 * Holds the email-required dialog inputs and, when invoked, passes them with a Composer and an int
 * to emailRequiredDialogContent. Unlike EmailRequiredDialogFullContent, it has no separate flags
 * int and starts with onDismiss.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.onboarding.data.EmailRequiredPopupScreenData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmailRequiredDialogContent implements Function2 {
    public final Function0 onDismiss;
    public final EmailRequiredPopupScreenData data;
    public final String title;
    public final Function1 onConfirm;
    public final Function0 onCancel;
    public final String message;
    /**
     * Forwarded last, just before the Composer. This class only passes it on and never reads it.
     */
    public final boolean dismissible;

    public EmailRequiredDialogContent(Function0 function0, EmailRequiredPopupScreenData emailRequiredPopupScreenData, String str, Function1 function1, Function0 function02, String str2, boolean z) {
        this.onDismiss = function0;
        this.data = emailRequiredPopupScreenData;
        this.title = str;
        this.onConfirm = function1;
        this.onCancel = function02;
        this.message = str2;
        this.dismissible = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields go out in constructor order, so any change to the target's parameter list needs
        // the same change here. A null second argument throws NullPointerException at intValue.
        return EmailRequiredDialogKt.emailRequiredDialogContent(this.onDismiss, this.data, this.title, this.onConfirm, this.onCancel, this.message, this.dismissible, (Composer) obj, ((Integer) obj2).intValue());
    }
}
