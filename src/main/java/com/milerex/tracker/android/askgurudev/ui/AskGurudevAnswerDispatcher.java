/*
 * Acts as a Kotlin one-argument callback whose behavior is fixed by an int selector at
 * construction. It casts the stored target and the incoming value, then returns the result of the
 * matching static method.
 */
package com.milerex.tracker.android.askgurudev.ui;

import com.milerex.tracker.android.askgurudev.model.AskGurudevAnswerModel;
import com.milerex.tracker.android.newsurprize.model.SurpriseDetailsModel;
import com.milerex.tracker.android.newsurprize.ui.SurpriseDetailsActivity;
import com.milerex.tracker.android.routine.RoutineDetailsActivity;
import com.stripe.android.paymentsheet.forms.FormFieldValues;
import com.stripe.android.paymentsheet.verticalmode.VerticalModeFormInteractor;
import com.stripe.android.paymentsheet.verticalmode.VerticalModeFormUIKt;

import kotlin.jvm.functions.Function1;

public final class AskGurudevAnswerDispatcher implements Function1 {
    public final int type;
    public final Object target;

    public AskGurudevAnswerDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 hands an AskGurudevAnswerModel to AskGurudevLandingActivity.onAnswerLoaded,
        // and 1 hands a SurpriseDetailsModel to SurpriseDetailsActivity.onDetailsLoaded. Selector
        // 2 hands a Boolean to RoutineDetailsActivity.startSessionIfEntitled. Every other value
        // calls VerticalModeFormUIKt.c with form values.
        int i = this.type;
        if (i == 0) {
            return AskGurudevLandingActivity.onAnswerLoaded((AskGurudevLandingActivity) this.target, (AskGurudevAnswerModel) obj);
        }
        if (i == 1) {
            return SurpriseDetailsActivity.onDetailsLoaded((SurpriseDetailsActivity) this.target, (SurpriseDetailsModel) obj);
        }
        if (i != 2) {
            return VerticalModeFormUIKt.c((VerticalModeFormInteractor) this.target, (FormFieldValues) obj);
        }
        return RoutineDetailsActivity.startSessionIfEntitled((RoutineDetailsActivity) this.target, (Boolean) obj);
    }
}
