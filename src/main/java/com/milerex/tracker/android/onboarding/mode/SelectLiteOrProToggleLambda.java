/*
 * Keeps the ui state and one action. invoke unboxes the Boolean first argument and the Integer
 * third, then calls invokeContinueButton with the Composer in between.
 */
package com.milerex.tracker.android.onboarding.mode;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SelectLiteOrProToggleLambda implements Function3 {
    public final SelectLiteOrProUiState uiState;
    public final Function0 action;

    public SelectLiteOrProToggleLambda(SelectLiteOrProUiState uiState, Function0 action) {
        this.uiState = uiState;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return SelectLiteOrProScreenKt.invokeContinueButton(this.uiState, this.action, ((Boolean) obj).booleanValue(), (Composer) obj2, ((Integer) obj3).intValue());
    }
}
