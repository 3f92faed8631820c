/*
 * Five-argument function that casts every argument to String and passes them in order, after the
 * captured activity, to SessionConfirmationLiteModeActivity$onCreate$3.shareConfirmationAction.
 */
package com.milerex.tracker.android.session.lite;

import kotlin.jvm.functions.Function5;

public final class LiteModeOnCreateFunction implements Function5 {
    public final SessionConfirmationLiteModeActivity activity;

    public LiteModeOnCreateFunction(SessionConfirmationLiteModeActivity activity) {
        this.activity = activity;
    }

    /**
     * Any non-String argument throws ClassCastException before the share action runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        return SessionConfirmationLiteModeActivity$onCreate$3.shareConfirmationAction(this.activity, (String) obj, (String) obj2, (String) obj3, (String) obj4, (String) obj5);
    }
}
