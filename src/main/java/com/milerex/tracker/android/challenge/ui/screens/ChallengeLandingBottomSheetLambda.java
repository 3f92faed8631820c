/*
 * Four-argument adapter that forwards six values captured at construction, then the p_2, Boolean,
 * Composer and int taken from the call, to ChallengeLandingScreenKt.renderLandingContent in that
 * order.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.app.Activity;
import android.content.Context;

import androidx.compose.animation.p_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e5_2;
import androidx.compose.runtime.h2_2;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/** Lambda-wrapper composable invoking [renderLandingContent]. */
public final class ChallengeLandingBottomSheetLambda implements Function4 {
    public final Activity activity;
    public final AppViewModel viewModel;
    public final Function0 onDismiss;
    public final e5_2 sheetState;
    public final Context context;
    public final e5_2 state;

    /**
     * sheetState and state arrive as h2_2 and are kept as e5_2, which requires h2_2 to be
     * assignable to e5_2; the same objects are passed on each invocation.
     */
    public ChallengeLandingBottomSheetLambda(Activity activity, AppViewModel viewModel, Function0 onDismiss, h2_2 sheetState, Context context, h2_2 state) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.sheetState = sheetState;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p12, Object p2, Object p3, Object p4) {
        // The second and fourth arguments are unboxed, so a null in either throws
        // NullPointerException before the callee runs.
        return ChallengeLandingScreenKt.renderLandingContent(this.activity, this.viewModel, this.onDismiss, this.sheetState, this.context, this.state, (p_2) p12, ((Boolean) p2).booleanValue(), (Composer) p3, ((Integer) p4).intValue());
    }
}
