/*
 * Stores twelve values for one text-field call: a label, a change callback, the current value, a
 * modifier, three ints, a TextStyleHolder, a click callback, a Function2 and two more ints. On
 * invoke it forwards them in declaration order, with the Composer and int it receives, to
 * SignupComponentsKt.invokeSignupTextField.
 */
package com.milerex.tracker.android.signup.ui.components;

import text.TextStyleHolder;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignupInputFieldComposable implements Function2 {
    public final String label;
    public final Function1 onValueChange;
    public final String value;
    public final ui.ComposeModifier modifier;
    public final int maxLength;
    public final int minLines;
    public final int flags;
    public final TextStyleHolder textStyle;
    public final Function0 onClick;
    public final Function2 icon;
    public final int paddingStart;
    public final int paddingEnd;

    /**
     * The value string comes third, after the change callback. Label and value are both String, so
     * swapping them at a call site compiles without error.
     */
    public SignupInputFieldComposable(String str, Function1 function1, String str2, ui.ComposeModifier composeModifier, int i, int i2, int i3, TextStyleHolder textStyleHolder, Function0 function0, Function2 function2, int i4, int i5) {
        this.label = str;
        this.onValueChange = function1;
        this.value = str2;
        this.modifier = composeModifier;
        this.maxLength = i;
        this.minLines = i2;
        this.flags = i3;
        this.textStyle = textStyleHolder;
        this.onClick = function0;
        this.icon = function2;
        this.paddingStart = i4;
        this.paddingEnd = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast and the Integer unboxing happen before the call, so arguments of the
        // wrong type, or a null second argument, throw here.
        return SignupComponentsKt.invokeSignupTextField(this.label, this.onValueChange, this.value, this.modifier, this.maxLength, this.minLines, this.flags, this.textStyle, this.onClick, this.icon, this.paddingStart, this.paddingEnd, (Composer) obj, ((Integer) obj2).intValue());
    }
}
