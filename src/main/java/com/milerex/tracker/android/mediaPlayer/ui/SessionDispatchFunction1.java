/*
 * Acts as a one-argument callback whose behavior is chosen by the mode given at construction. Only
 * mode 0 is handled in the switch; every other mode runs the statement after it.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.animation.r_2;

import com.stripe.android.common.taptoadd.ui.TapToAddLayoutKt;

import kotlin.jvm.functions.Function1;

public final class SessionDispatchFunction1
        implements Function1 {
    public final int mode;

    public SessionDispatchFunction1(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0: {
                // The argument is cast to Boolean for the toggle handler. A non-Boolean argument
                // in mode 0 throws ClassCastException.
                return SessionActions.invokeSetTimerToggle((Boolean) object);
            }
        }
        // Reached for any mode other than 0. The argument must then be an r_2, or the cast throws.
        return
        TapToAddLayoutKt.a
                ((r_2) object);
    }
}
