/*
 * Captures a title, a subtitle, an i_2 value and two ints, and when called with a Composer and a
 * boxed Integer forwards them to HomeScreenKt.homeHeaderRestart.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class HomeScreenFLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final androidx.compose.ui.i_2 modifier;
    public final int flagsA;
    public final int flagsB;

    /**
     * The i_2 value comes third here.
     */
    public HomeScreenFLambda(String title, String subtitle, androidx.compose.ui.i_2 modifier, int flagsA, int flagsB) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

        @Override
        public final Object invoke(Object obj,
                Object obj2) {
            // The target wants the i_2 value first, ahead of both strings, followed by flagsA and
            // flagsB.
            return HomeScreenKt.homeHeaderRestart(this.modifier, this.title, this.subtitle, this.flagsA, this.flagsB, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
