/*
 * Holds the full argument set of QuestionScreenKt.renderQuestionScreen: UI state, option-selected
 * callback, primary and secondary click handlers, modifier, enabled and loading flags, and two
 * ints. invoke casts its first argument to Composer and unboxes the second, then calls
 * renderQuestionScreen with the stored values followed by those two.
 */
package com.milerex.tracker.android.onboarding.question;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuestionScreenLambda implements Function2 {
    public final QuestionUiState uiState;
    public final Function1 onOptionSelected;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final androidx.compose.ui.i_2 modifier;
    public final boolean enabled;
    public final boolean loading;
    /**
     * changed and defaults are passed before the Composer, and the int received by invoke is
     * passed after it.
     */
    public final int changed;
    public final int defaults;

    public QuestionScreenLambda(QuestionUiState questionUiState, Function1 function1, Function0 function0, Function0 function02, androidx.compose.ui.i_2 modifier, boolean z, boolean z2, int i, int i2) {
        this.uiState = questionUiState;
        this.onOptionSelected = function1;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
        this.modifier = modifier;
        this.enabled = z;
        this.loading = z2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return QuestionScreenKt.renderQuestionScreen(this.uiState, this.onOptionSelected, this.onPrimaryClick, this.onSecondaryClick, this.modifier, this.enabled, this.loading, this.changed, this.defaults, composer, intValue);
    }
}
