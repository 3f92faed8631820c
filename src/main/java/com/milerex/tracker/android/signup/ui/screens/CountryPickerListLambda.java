/*
 * Two-argument composable function object that captures listState, a boolean, a text, a selection
 * callback, an action and a state holder. On each invoke it forwards them to
 * CountryPickerBottomSheetKt.renderSheetContent with the Composer and change flags.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CountryPickerListLambda implements Function2 {
    public final androidx.compose.foundation.lazy.z0_2 listState;
    public final boolean flag;
    public final String text;
    public final Function2 onSelection;
    public final Function0 action;
    public final h2_2 state;

    public CountryPickerListLambda(androidx.compose.foundation.lazy.z0_2 listState, boolean flag, String text, Function2 onSelection, Function0 action, h2_2 state) {
        this.listState = listState;
        this.flag = flag;
        this.text = text;
        this.onSelection = onSelection;
        this.action = action;
        this.state = state;
    }

    @Override 
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Every invoke passes the same listState and state references captured at construction.
        int intValue = (Integer) changed;
        return CountryPickerBottomSheetKt.renderSheetContent(this.listState, this.flag, this.text, this.onSelection, this.action, this.state, c, intValue);
    }
}
