/*
 * Captures an index, a w0_2 value, an m_2 value and a width and height when constructed, then
 * forwards them with the composer and integer it is invoked with to
 * SessionScreenKt.resImageDelegate, returning that call's result.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import Q0.w0_2;

import androidx.compose.runtime.Composer;

import I0.m_2;

import kotlin.jvm.functions.Function2;

public final class SessionComposeFunction implements Function2 {
    public final int index;
    public final int width, height;
    public final w0_2 spec;
    public final m_2 state;

    public SessionComposeFunction(
            int index,
            w0_2 spec,
            m_2 state,
            int width,
            int height) {
        this.index = index;
        this.spec = spec;
        this.state = state;
        this.width = width;
        this.height = height;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Width and height come after state here, not in constructor order. p1 must be a Composer
        // and p2 an Integer, or the casts throw ClassCastException.
        return SessionScreenKt.resImageDelegate(
                index,
                spec,
                state,
                width,
                height,
                (Composer) p1,
                (Integer) p2
        );
    }
}
