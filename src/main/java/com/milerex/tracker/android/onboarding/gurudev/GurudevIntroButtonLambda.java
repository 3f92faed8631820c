/*
 * Stores the arguments of one showIntroCard$lambda$18 call so the call can be run again as a
 * two-argument function. invoke takes a Composer and a boxed Integer, unboxes the integer, and
 * passes both along with the stored fields.
 */
package com.milerex.tracker.android.onboarding.gurudev;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GurudevIntroButtonLambda implements Function2 {
    public final GurudevIntroUiState uiState;
    public final Function0 action;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public GurudevIntroButtonLambda(GurudevIntroUiState uiState, Function0 action, Modifier modifier, int changed, int defaults) {
        this.uiState = uiState;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException for any other argument types, and a null second
        // argument throws NullPointerException when it is unboxed.
        return GurudevIntroScreenKt.showIntroCard$lambda$18(this.uiState, this.action, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
