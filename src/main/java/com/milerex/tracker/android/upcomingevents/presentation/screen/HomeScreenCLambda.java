/*
 * Captures a mode int, a click callback and a second int, and when called with a Composer and a
 * boxed Integer forwards them to HomeScreenKt.homeButtonRestart.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeScreenCLambda implements Function2 {
    public final int mode;
    public final Function0 onClick;
    public final int changedFlags;

    /**
     * The constructor takes changedFlags before onClick, but the target call takes onClick between
     * mode and changedFlags.
     */
    public HomeScreenCLambda(int mode, int changedFlags, Function0 onClick) {
        this.mode = mode;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

        @Override
        public final Object invoke(Object obj,
                Object obj2) {
            return HomeScreenKt.homeButtonRestart(this.mode, this.onClick, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
