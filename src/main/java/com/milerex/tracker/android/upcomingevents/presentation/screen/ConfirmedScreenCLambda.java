/*
 * Binds a click callback and a label so that a call with a Composer and a boxed Integer forwards
 * them to ConfirmedScreenKt.actionButtonRestart.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmedScreenCLambda implements Function2 {
    public final Function0 onClick;
    public final String label;

    public ConfirmedScreenCLambda(Function0 onClick, String label) {
        this.onClick = onClick;
        this.label = label;
    }

        @Override
        public final Object invoke(Object obj,
                Object obj2) {
            // No flags int is captured here, so the Integer from the caller is the only trailing
            // int the target receives.
            return ConfirmedScreenKt.actionButtonRestart(this.onClick, this.label, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
