/*
 * Acts as a one-argument callback that dispatches on the mode fixed at construction. Mode 0 passes
 * an Integer to SessionActions.invokeSeekChange, mode 1 passes an l0_2 to OTPElementUIKt.k, and
 * any other mode returns Unit.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.l0_2;

import com.stripe.android.uicore.elements.OTPElementUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SessionIntegerDispatchFunction1
        implements Function1 {
    public final int mode;

    public SessionIntegerDispatchFunction1(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0: {
                return SessionActions.invokeSeekChange((Integer) object);
            }
            case 1: {
                return OTPElementUIKt.k((l0_2) object);
            }
        }
        // In the fall-through case the cast still checks that the argument is a PlacementScope
        // (null passes). Nothing else is done with it before Unit is returned.
        Placeable.PlacementScope scope = (Placeable.PlacementScope) object;
        Unit _unit = Unit.INSTANCE;
        return _unit;
    }

}
