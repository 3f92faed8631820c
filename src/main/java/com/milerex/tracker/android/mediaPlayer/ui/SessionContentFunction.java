/*
 * Holds fourteen values fixed when constructed: three long values, three callbacks, a from, to and
 * step range, a nullable Integer label, a count, a size and an enabled flag. When invoked, it
 * forwards every one of them in constructor order, plus the composer and integer it receives, to
 * SessionScreenKt.seekBarCompose and returns that result.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;

import I0.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SessionContentFunction implements Function2 {

    /**
     * Fields are declared in a different order from the constructor. Only the constructor and
     * invoke argument orders affect the call, so reordering these declarations changes nothing.
     */
    public final m_2 state;
    public final int from;
    public final int to;
    public final Integer label;
    public final int step;
    public final long color1;
    public final long color2;
    public final long color3;
    public final int count;
    public final int size;
    public final Function1 onChange;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final boolean enabled;

    /**
     * Every parameter is stored unchanged. Null callbacks or a null label are accepted here and
     * passed through as they are.
     */
    public SessionContentFunction(
            int count,
            int size,
            boolean enabled,
            long color1,
            long color2,
            long color3,
            Function1 onChange,
            m_2 state,
            Function0 onClick,
            Function0 onDismiss,
            Integer label,
            int from,
            int to,
            int step
    ) {
        this.count = count;
        this.size = size;
        this.enabled = enabled;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.onChange = onChange;
        this.state = state;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.label = label;
        this.from = from;
        this.to = to;
        this.step = step;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Values go out in exactly the constructor's order, so adding a parameter means editing
        // both lists in step. A p1 that is not a Composer, or a p2 that is not an Integer, throws
        // ClassCastException.
        return SessionScreenKt.seekBarCompose(
                count,
                size,
                enabled,
                color1,
                color2,
                color3,
                onChange,
                state,
                onClick,
                onDismiss,
                label,
                from,
                to,
                step,
                (Composer) p1,
                (Integer) p2
        );
    }
}
