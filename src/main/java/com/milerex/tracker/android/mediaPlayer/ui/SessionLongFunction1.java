/*
 * Captures elapsedMillis and, on each invoke, passes it with the argument cast to y0.e_2 to
 * SessionScreenKt.drawDividerBackground, returning that result. The value is fixed at
 * construction, so a new instance is needed to draw with a different elapsed time.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import kotlin.jvm.functions.Function1;

public final class SessionLongFunction1
        implements Function1 {
    public final long elapsedMillis;

    public SessionLongFunction1(long elapsedMillis) {
        this.elapsedMillis = elapsedMillis;
    }

    @Override
    public final Object invoke(Object object) {
        return SessionScreenKt.drawDividerBackground(elapsedMillis, (y0.e_2) object);
    }
}
