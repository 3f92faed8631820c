/*
 * Composable lambda that renders the lite mode activity's content. It forwards the activity with
 * the Composer and int flags that Compose supplies.
 */
package com.milerex.tracker.android.session.lite;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LiteModeActivityContentFunction implements Function2 {

    public final SessionConfirmationLiteModeActivity activity;

    public LiteModeActivityContentFunction(SessionConfirmationLiteModeActivity sessionConfirmationLiteModeActivity) {
        this.activity = sessionConfirmationLiteModeActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return SessionConfirmationLiteModeActivity.renderContent(this.activity, (Composer) obj, ((Integer) obj2).intValue());
    }
}
