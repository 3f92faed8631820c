/*
 * Captures the nine inputs of a location card: three strings, a LocationRowState, an action label,
 * an enabled flag, a click callback and two ints. When called with a Composer and a boxed Integer,
 * it forwards them to WhereFromSheetKt.locationCardRestart.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WhereFromSheetELambda implements Function2 {
    public final Function0 onClick;
    public final String title;
    public final String subtitle;
    public final String description;
    public final LocationRowState state;
    public final String actionLabel;
    public final boolean enabled;
    public final int flagsA;
    public final int flagsB;

    /**
     * The enabled flag is a primitive boolean, so it is fixed when the instance is built and never
     * re-read from any other source.
     */
    public WhereFromSheetELambda(String title, String subtitle, String description, LocationRowState state, String actionLabel, boolean enabled, Function0 onClick, int flagsA, int flagsB) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.state = state;
        this.actionLabel = actionLabel;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

        @Override
        public final Object invoke(Object obj,
                Object obj2) {
            // The argument order matches the constructor exactly. The same shape is used by the
            // location-row holder, which differs only in the function it targets.
            return WhereFromSheetKt.locationCardRestart(this.title, this.subtitle, this.description, this.state, this.actionLabel, this.enabled, this.onClick, this.flagsA, this.flagsB, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
