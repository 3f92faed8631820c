/*
 * A three-argument function that keeps the ui state and two actions. It passes the boxed Boolean
 * it receives to invokeModeContent, unboxed, along with the Composer and the unboxed Integer.
 */
package com.milerex.tracker.android.onboarding.mode;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SelectLiteOrProSheetLambda implements Function3 {
    public final SelectLiteOrProUiState uiState;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public SelectLiteOrProSheetLambda(SelectLiteOrProUiState uiState, Function0 firstAction, Function0 secondAction) {
        this.uiState = uiState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxing throws NullPointerException if either the first or the third argument is null.
        return SelectLiteOrProScreenKt.invokeModeContent(this.uiState, this.firstAction, this.secondAction, ((Boolean) obj).booleanValue(), (Composer) obj2, ((Integer) obj3).intValue());
    }
}
