/*
 * Turns a captured object and an int selector into a no-argument callback with three routes: kind
 * 0 casts the object to AppViewModel for CurriculumScreenKt.onCloseClicked, kind 1 casts it to
 * TapZone, and any other kind casts it to NavigationHandler.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.challenge.ui.AppViewModel;
import com.stripe.android.common.nfcscan.tapzone.TapZone;
import com.stripe.android.common.nfcscan.ui.NfcCoilLayoutKt;
import com.stripe.android.paymentsheet.navigation.NavigationHandler;

import kotlin.jvm.functions.Function0;

// Shared lambda class: kind selects which call the captured value is passed to.
public final class CurriculumOrNfcOrNavigationLambda implements Function0 {
    public final Object captured;
    public final int kind;

    public CurriculumOrNfcOrNavigationLambda(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CurriculumScreenKt.onCloseClicked((AppViewModel) this.captured);
            case 1:
                return NfcCoilLayoutKt.d((TapZone) this.captured);
            // Negative kinds and values above 1 all fall through to this branch, so a wrong kind
            // shows up as a ClassCastException here.
            default:
                return NavigationHandler.d((NavigationHandler) this.captured);
        }
    }
}
