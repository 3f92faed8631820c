/*
 * Bundles fourteen values for one text-field call, including a change callback, an action
 * callback, a trailing Function2, a FocusRequesterHolder and a long. On invoke it forwards them in
 * field order, with the Composer and int it receives, to
 * SignupComponentsKt.invokeUnderlineSignupTextField.
 */
package com.milerex.tracker.android.signup.ui.components;

import text.TextStyleHolder;

import focus.FocusRequesterHolder;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignupTextFieldComposable implements Function2 {
    public final String label;
    public final Function1 onValueChange;
    public final String value;
    public final ui.ComposeModifier modifier;
    public final int maxLines;
    public final int minLines;
    public final Function0 onAction;
    public final TextStyleHolder textStyle;
    public final Function2 trailingContent;
    /**
     * Typed FocusRequesterHolder and filled from the constructor parameter shapeState. It is
     * passed as the tenth argument of the forwarded call.
     */
    public final FocusRequesterHolder shape;
    public final long backgroundColor;
    public final int paddingStart;
    public final int paddingEnd;
    public final int paddingBottom;

    /**
     * The long backgroundColor sits between the FocusRequesterHolder and three ints. An int
     * literal passed there widens to long without error, so check argument positions at call
     * sites.
     */
    public SignupTextFieldComposable(String str, Function1 function1, String str2, ui.ComposeModifier composeModifier, int i, int i2, Function0 function0, TextStyleHolder textStyleHolder, Function2 function2, FocusRequesterHolder shapeState, long backgroundColor, int i3, int i4, int i5) {
        this.label = str;
        this.onValueChange = function1;
        this.value = str2;
        this.modifier = composeModifier;
        this.maxLines = i;
        this.minLines = i2;
        this.onAction = function0;
        this.textStyle = textStyleHolder;
        this.trailingContent = function2;
        this.shape = shapeState;
        this.backgroundColor = backgroundColor;
        this.paddingStart = i3;
        this.paddingEnd = i4;
        this.paddingBottom = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts happen first, so a null Integer second argument fails on unboxing before
        // anything is forwarded.
        return SignupComponentsKt.invokeUnderlineSignupTextField(this.label, this.onValueChange, this.value, this.modifier, this.maxLines, this.minLines, this.onAction, this.textStyle, this.trailingContent, this.shape, this.backgroundColor, this.paddingStart, this.paddingEnd, this.paddingBottom, (Composer) obj, ((Integer) obj2).intValue());
    }
}
