/*
 * Holds the ui state, two actions, a modifier and two ints for showGurudevIntroScreen$lambda$2.
 * invoke adds the Composer it receives and the unboxed Integer, then makes the call.
 */
package com.milerex.tracker.android.onboarding.gurudev;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GurudevIntroScreenLambda implements Function2 {
    public final GurudevIntroUiState uiState;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public GurudevIntroScreenLambda(GurudevIntroUiState uiState, Function0 firstAction, Function0 secondAction, Modifier modifier, int changed, int defaults) {
        this.uiState = uiState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The two actions go out as firstAction then secondAction, matching constructor order.
        // Swapping them at construction swaps which action the screen receives in each slot.
        return GurudevIntroScreenKt.showGurudevIntroScreen$lambda$2(this.uiState, this.firstAction, this.secondAction, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
