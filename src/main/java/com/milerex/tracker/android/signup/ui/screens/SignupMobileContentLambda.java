/*
 * Three-argument function object that captures an item list, a boolean, the signup strings and six
 * actions. On each invoke it forwards them, with the padding, Composer and change flags, to
 * SignupMobileScreenKt.socialLoginContent and returns that call's result. Unlike the other signup
 * content objects here, it captures no SignupUiState, only the list, the flag and the strings.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import layout.EventSheetHost;

public final class SignupMobileContentLambda implements Function3 {
    /**
     * The list reference is stored as given, without a copy, so changes made to it elsewhere are
     * seen by later invokes.
     */
    public final List items;
    public final boolean flag;
    public final SignupStringsUiState strings;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Function0 sixthAction;

    public SignupMobileContentLambda(List items, boolean flag, SignupStringsUiState strings, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction) {
        this.items = items;
        this.flag = flag;
        this.strings = strings;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
    }

    @Override 
    public final Object invoke(Object padding, Object composer, Object changed) {
        EventSheetHost innerPadding = (EventSheetHost) padding;
        Composer c = (Composer) composer;
        int intValue = (Integer) changed;
        return SignupMobileScreenKt.socialLoginContent(this.items, this.flag, this.strings, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, innerPadding, c, intValue);
    }
}
