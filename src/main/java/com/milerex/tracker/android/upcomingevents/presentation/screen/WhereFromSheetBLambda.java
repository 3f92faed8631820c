/*
 * Captures a BlissEligibilityResult and an int and forwards them to
 * WhereFromSheetKt.eligibilityBannerRestart when called with a Composer and a boxed Integer.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.domain.model.BlissEligibilityResult;

import kotlin.jvm.functions.Function2;

public final class WhereFromSheetBLambda implements Function2 {
    public final BlissEligibilityResult result;
    public final int flags;

    public WhereFromSheetBLambda(BlissEligibilityResult result, int flags) {
        this.result = result;
        this.flags = flags;
    }

        @Override
        public final Object invoke(Object obj,
                Object obj2) {
            // The caller's Integer is unboxed after the captured int, so a null obj2 throws
            // NullPointerException.
            return WhereFromSheetKt.eligibilityBannerRestart(this.result, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
