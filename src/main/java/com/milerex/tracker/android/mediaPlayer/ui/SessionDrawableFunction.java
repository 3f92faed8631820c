/*
 * Keeps one Drawable. When invoked with an f_2 value, it passes both to
 * SessionScreenKt.drawBackgroundBehind; an argument of any other type throws ClassCastException.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import android.graphics.drawable.Drawable;

import S0.f_2;

import kotlin.jvm.functions.Function1;

public final class SessionDrawableFunction implements Function1 {

    public final Drawable drawable;

    public SessionDrawableFunction(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public Object invoke(Object p1) {
        return SessionScreenKt.drawBackgroundBehind(
                drawable,
                (f_2) p1
        );
    }
}
