/*
 * Three-argument function object used as scaffold body content. The constructor captures fourteen
 * values once, and each invoke forwards all of them, in the same order, to
 * BlissAuthScreenKt.scaffoldContent, followed by the padding, Composer and change flags it
 * receives. Nothing is computed here; the class only carries values from where it is built to
 * where the content is composed. The fields are final, so the captured values never change after
 * construction, and a new instance is needed whenever any of them should differ.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import layout.EventSheetHost;

public final class BlissAuthContentLambda implements Function3 {
    public final boolean flag;
    public final Function0 leadingAction;
    public final SignupStringsUiState strings;
    public final ArrayList items;
    public final SignupUiState uiState;
    public final Function1 onFirstInput;
    public final Function1 onSecondInput;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final h2_2 firstState;
    public final h2_2 secondState;

    public BlissAuthContentLambda(boolean flag, Function0 leadingAction, SignupStringsUiState strings, ArrayList items, SignupUiState uiState, Function1 onFirstInput, Function1 onSecondInput, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, h2_2 firstState, h2_2 secondState) {
        this.flag = flag;
        this.leadingAction = leadingAction;
        this.strings = strings;
        this.items = items;
        this.uiState = uiState;
        this.onFirstInput = onFirstInput;
        this.onSecondInput = onSecondInput;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override 
    public final Object invoke(Object padding, Object composer, Object changed) {
        // The casts assume the caller passes an EventSheetHost, a Composer and an Integer in that
        // order; any other type throws ClassCastException, and a null third argument throws
        // NullPointerException when it is unboxed.
        EventSheetHost innerPadding = (EventSheetHost) padding;
        Composer c = (Composer) composer;
        int intValue = (Integer) changed;
        return BlissAuthScreenKt.scaffoldContent(this.flag, this.leadingAction, this.strings, this.items, this.uiState, this.onFirstInput, this.onSecondInput, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.firstState, this.secondState, innerPadding, c, intValue);
    }
}
