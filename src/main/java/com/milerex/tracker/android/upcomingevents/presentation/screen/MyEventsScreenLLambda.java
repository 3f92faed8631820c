/*
 * Captures a long color, a label, an i_2 value and two ints, and when called with a Composer and a
 * boxed Integer forwards them to MyEventsScreenKt.statusChipRestart.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MyEventsScreenLLambda implements Function2 {
    public final long color;
    public final String label;
    public final androidx.compose.ui.i_2 modifier;
    public final int flagsA;
    public final int flagsB;

    /**
     * The constructor puts both ints first (flagsA, flagsB, color, i_2 value, label).
     */
    public MyEventsScreenLLambda(int flagsA, int flagsB, long color, androidx.compose.ui.i_2 modifier, String label) {
        this.color = color;
        this.label = label;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

        @Override
        public final Object invoke(Object obj,
                Object obj2) {
            // The target order is color, label, i_2 value, flagsA, flagsB, so the ints move to the
            // end.
            return MyEventsScreenKt.statusChipRestart(this.color, this.label, this.modifier, this.flagsA, this.flagsB, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
