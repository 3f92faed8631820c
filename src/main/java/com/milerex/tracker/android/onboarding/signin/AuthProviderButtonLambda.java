/*
 * Stores everything needed to redraw one sign-in provider button: title, text style, two long
 * colour values, click handler, modifier and two int values. On invocation it forwards them, with
 * the cast Composer and unboxed Integer, to SignInScreenKt.invokeAuthProviderButton.
 */
package com.milerex.tracker.android.onboarding.signin;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import I0.m_2;
import V0.d_2;

public final class AuthProviderButtonLambda implements Function2 {
    public final String title;
    public final d_2 textStyle;
    /**
     * Colours are held as raw longs rather than objects and are passed through unchanged, so color
     * and backgroundColor can be swapped without any type error.
     */
    public final long color;
    public final long backgroundColor;
    public final Function0 onClick;
    public final m_2 modifier;
    public final int changed;
    public final int changed1;
    public AuthProviderButtonLambda(String title, d_2 textStyle, long color, long backgroundColor, Function0 onClick, m_2 modifier, int changed, int changed1) {
        this.title = title;
        this.textStyle = textStyle;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SignInScreenKt.invokeAuthProviderButton(title, textStyle, color, backgroundColor, onClick, modifier, changed, changed1, (Composer) obj, ((Integer) obj2).intValue());
    }
}
