/*
 * Captures the complete argument list for invokeSelectLiteOrProScreen$lambda$14: the ui state,
 * four actions, a modifier, a flag and two ints. invoke re-issues that call with the Composer and
 * the unboxed Integer it receives.
 */
package com.milerex.tracker.android.onboarding.mode;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectLiteOrProScreenLambda implements Function2 {
    public final SelectLiteOrProUiState uiState;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Modifier modifier;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public SelectLiteOrProScreenLambda(SelectLiteOrProUiState uiState, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Modifier modifier, boolean flag, int changed, int defaults) {
        this.uiState = uiState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The four actions are passed in the order first through fourth, as stored. Since all four
        // share the Function0 type, a misordered constructor call compiles but wires the screen's
        // callbacks to the wrong slots.
        return SelectLiteOrProScreenKt.invokeSelectLiteOrProScreen$lambda$14(this.uiState, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.modifier, this.flag, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
