/*
 * Holds two strings, an i_2 and an int, and on invoke forwards them, followed by the received
 * Composer and unboxed int, to CompletionScreenKt.titleContent.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.i_2;

import kotlin.jvm.functions.Function2;

public final class CompletionTitleContent implements Function2 {
    public final String firstText;
    public final String secondText;
    public final i_2 modifier;
    public final int changed;

    public CompletionTitleContent(String str, String str2, i_2 i_2Var, int i) {
        this.firstText = str;
        this.secondText = str2;
        this.modifier = i_2Var;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // firstText is always passed before secondText, and a null or non-Integer second argument
        // throws during unboxing.
        return CompletionScreenKt.titleContent(this.firstText, this.secondText, this.modifier, this.changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
