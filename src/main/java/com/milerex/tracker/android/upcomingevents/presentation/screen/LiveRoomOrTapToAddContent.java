/*
 * A Function2 that draws one of two composables from three stored, untyped operands and a change
 * mask, chosen by arity, with the Composer and the current mask arriving at invoke time.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.DemoUiState;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;
import com.stripe.android.common.taptoadd.ui.TapToAddErrorScreenKt;
import com.stripe.android.core.strings.ResolvableString;

import kotlin.jvm.functions.Function2;

public final class LiveRoomOrTapToAddContent implements Function2 {
    public final int arity;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // 0 draws the live-room sheet action and any other value draws the second composable; the
        // three operands are cast only here, so a wrong type fails at invoke time and not at
        // construction.
        switch (arity)
        {
            case 0:
                // Expects first to be a String, second a DemoUiState and third an
                // UpcomingEventsDemoViewModel.
                return LiveRoomScreenKt.WhereFromSheetAction$lambda$9$lambda$8((String) first, (DemoUiState) second, (UpcomingEventsDemoViewModel) third, changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                // Expects first to be y.a0_2 and second and third to be ResolvableString values.
                return TapToAddErrorScreenKt.a((y.a0_2) first, (ResolvableString) second, (ResolvableString) third, changed, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }

    /**
     * arity comes last here, unlike the other selector classes, so call sites must place it after
     * changed.
     */
    public LiveRoomOrTapToAddContent(Object first, Object second, Object third, int changed, int arity) {
        this.arity = arity;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }
}
