/*
 * Acts as a one-argument Kotlin function whose body is picked by an int selector fixed at
 * construction. Each case casts the stored target and the argument to fixed types and returns
 * whatever the chosen static method returns.
 */
package com.milerex.tracker.android.article;

import androidx.compose.material.c6_2;

import com.milerex.tracker.android.routine.MyRoutinesActivity;
import com.milerex.tracker.android.routine.model.CommonModel;
import com.stripe.android.customersheet.CustomerSheetActivity;
import com.stripe.android.uicore.elements.SimpleTextFieldController;
import com.stripe.android.uicore.elements.TextFieldState;

import activity.MandateConfirmationData;

import kotlin.jvm.functions.Function1;

public final class ArticleFunctionDispatcher implements Function1 {
    public final int type;
    public final Object target;

    public ArticleFunctionDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 passes MandateConfirmationData to ArticlesDetailsActivity.handleBackPressed,
        // and 1 passes CommonModel to MyRoutinesActivity.onRoutineDeleted. Selector 2 calls
        // CustomerSheetActivity.w, and any other value calls SimpleTextFieldController.b. Wrong
        // target or argument types throw ClassCastException.
        int i = this.type;
        if (i == 0) {
            return ArticlesDetailsActivity.handleBackPressed((ArticlesDetailsActivity) this.target, (MandateConfirmationData) obj);
        } else if (i == 1) {
            return MyRoutinesActivity.onRoutineDeleted((MyRoutinesActivity) this.target, (CommonModel) obj);
        } else if (i != 2) {
            return SimpleTextFieldController.b((SimpleTextFieldController) this.target, (TextFieldState) obj);
        } else {
            return CustomerSheetActivity.w((CustomerSheetActivity) this.target, (c6_2) obj);
        }
    }
}
