/*
 * A single Function1 class that routes its argument, along with the stored target, to one of three
 * static functions picked by branch, and returns what that function returns.
 */
package com.milerex.tracker.android.dialog;

import android.content.Context;

import androidx.compose.runtime.e5_2;
import androidx.compose.ui.graphics.w1_2;

import com.milerex.tracker.android.upcomingevents.presentation.screen.WhereFromSheetKt;
import com.stripe.android.core.networking.AnalyticsRequestV2Storage;
import com.stripe.android.core.networking.SendAnalyticsRequestV2Worker;

import kotlin.jvm.functions.Function1;

public final class DispatchingFunction1Alt implements Function1 {
    public final Object target;
    // Selects which function this instance forwards to.
    public final int branch;

    public DispatchingFunction1Alt(Object target, int branch) {
        this.target = target;
        this.branch = branch;
    }

    @Override
    public final Object invoke(Object o) {
        // Branch 0 goes to applyAnimation and branch 1 to updateSheetState. Every other value, 2
        // or beyond, runs SendAnalyticsRequestV2Worker.Companion.a with target as
        // AnalyticsRequestV2Storage and the argument as a Context.
        switch (branch) {
            case 0:
                return ReminderBottomSheetFragmentKt.applyAnimation((androidx.compose.animation.core.c) target, (w1_2) o);
            case 1:
                return WhereFromSheetKt.updateSheetState((e5_2) target, (y0.e_2) o);
            default:
                return SendAnalyticsRequestV2Worker.Companion.a((AnalyticsRequestV2Storage) target, (Context) o);
        }
    }
}
