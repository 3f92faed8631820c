/*
 * Five-argument callback that casts every argument to String and passes them in order, with the
 * activity, to its confirmation action handler.
 */
package com.milerex.tracker.android.session.lite;

import kotlin.jvm.functions.Function5;

public final class LiteModeActivityStringFunction implements Function5 {

    public final SessionConfirmationLiteModeActivity activity;

    public LiteModeActivityStringFunction(SessionConfirmationLiteModeActivity sessionConfirmationLiteModeActivity) {
        this.activity = sessionConfirmationLiteModeActivity;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Nulls pass the String casts unchanged; a non-String argument throws ClassCastException.
        return SessionConfirmationLiteModeActivity.onConfirmationAction(this.activity, (String) obj, (String) obj2, (String) obj3, (String) obj4, (String) obj5);
    }
}
