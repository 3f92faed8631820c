/*
 * One-argument function that calls ComponentsKt.semanticsText with its stored text and the
 * receiver, which must be a J_2.
 */
package com.milerex.tracker.android.challenge.ui.components;

import kotlin.jvm.functions.Function1;

import s1.J_2;

public final class LabelFilter implements Function1 {
    public final String text;

    public LabelFilter(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object receiver) {
        return ComponentsKt.semanticsText(this.text, (J_2) receiver);
    }
}
