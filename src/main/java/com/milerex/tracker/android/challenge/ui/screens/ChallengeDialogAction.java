/*
 * Routes a Function2 call by kind to one of two helpers, each taking the two captured objects plus
 * the Composer and unboxed int passed to invoke. Kind 0 reads first and second as an Activity and
 * an AppViewModel for ChallengeLandingScreenKt.landingContent, and any other kind reads them as a
 * Function0 and a String for SimpleDialogElementUIKt.h.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.app.Activity;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.ui.AppViewModel;
import com.stripe.android.ui.core.elements.SimpleDialogElementUIKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChallengeDialogAction implements Function2 {
    // Selects which of the shared call sites invoke() runs.
    public final int kind;
    public final Object first;
    public final Object second;

    public ChallengeDialogAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ChallengeLandingScreenKt.landingContent((Activity) this.first, (AppViewModel) this.second, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SimpleDialogElementUIKt.h((Function0) this.first, (String) this.second, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
