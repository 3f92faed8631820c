/*
 * Captures every argument of emailRequiredDialogEntry, including a flags int, and makes the call
 * when invoked with a Composer and an int. The data object comes first, and the callbacks follow
 * the strings and the boolean, an order that differs from EmailRequiredDialogContent.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.onboarding.data.EmailRequiredPopupScreenData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmailRequiredDialogFullContent implements Function2 {
    public final EmailRequiredPopupScreenData data;
    public final String title;
    public final String message;
    public final boolean dismissible;
    public final Function1 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onCancel;
    /**
     * Kept apart from the int unboxed in invoke. Both reach emailRequiredDialogEntry, this one
     * first.
     */
    public final int changedFlags;

    public EmailRequiredDialogFullContent(EmailRequiredPopupScreenData emailRequiredPopupScreenData, String str, String str2, boolean z, Function1 function1, Function0 function0, Function0 function02, int i) {
        this.data = emailRequiredPopupScreenData;
        this.title = str;
        this.message = str2;
        this.dismissible = z;
        this.onConfirm = function1;
        this.onDismiss = function0;
        this.onCancel = function02;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument throws NullPointerException at intValue, and a first argument
        // that is not a Composer throws ClassCastException.
        return EmailRequiredDialogKt.emailRequiredDialogEntry(this.data, this.title, this.message, this.dismissible, this.onConfirm, this.onDismiss, this.onCancel, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
