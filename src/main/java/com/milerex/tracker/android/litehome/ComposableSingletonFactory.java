/*
 * Wraps two Compose content functions as a Function2 that takes a Composer and an int, the shape
 * Compose uses for composable lambdas, with caseId choosing which one runs.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.stripe.android.link.ui.verification.ComposableSingletons$VerificationDialogKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonFactory implements Function2 {
    public final int caseId;

    public ComposableSingletonFactory(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseId;
        Composer composer = (Composer) obj;
        // Unboxing happens before the switch, so a null or non-Integer second argument throws
        // whichever branch would have run.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return ComposableSingletons$LiteSettingsScreenKt.undoWarningContent(composer, intValue);
            default:
                return ComposableSingletons$VerificationDialogKt.e(composer, intValue);
        }
    }
}
