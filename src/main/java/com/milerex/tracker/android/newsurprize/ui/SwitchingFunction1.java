/*
 * Adapts four unrelated one-argument callbacks to a single Kotlin Function1: kind selects the
 * callback, target is its first parameter and the invoke argument its second, each cast to the
 * type that callback expects.
 */
package com.milerex.tracker.android.newsurprize.ui;

import com.milerex.tracker.android.newsurprize.model.ScheduleSurpriseModel;
import com.milerex.tracker.android.routine.RoutineDetailsActivity;
import com.stripe.android.paymentelement.embedded.sheet.ReadyEmbeddedSheetPresentation;
import com.stripe.android.paymentsheet.ui.BillingDetailsFormState;
import com.stripe.android.paymentsheet.ui.CardDetailsUIKt;
import com.stripe.android.paymentsheet.ui.EditCardDetailsInteractor;

import activity.MandateConfirmationData;

import kotlin.jvm.functions.Function1;

public final class SwitchingFunction1 implements Function1 {
    public final Object target;
    public final int kind;

    public SwitchingFunction1(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kinds 0 to 2 each have their own case; any other value goes to the default branch, so
        // target and argument must then match its casts.
        switch (kind) {
            case 0: return ScheduleSurpriseActivity.onModelsLoaded((ScheduleSurpriseActivity) target, (ScheduleSurpriseModel) arg);
            // A null argument passes the Boolean cast unchanged, while any non-Boolean value
            // throws ClassCastException.
            case 1: return RoutineDetailsActivity.addToRoutineIfEntitled((RoutineDetailsActivity) target, (Boolean) arg);
            case 2: return ReadyEmbeddedSheetPresentation.c((ReadyEmbeddedSheetPresentation) target, (MandateConfirmationData) arg);
            default: return CardDetailsUIKt.d((EditCardDetailsInteractor) target, (BillingDetailsFormState) arg);
        }
    }
}
