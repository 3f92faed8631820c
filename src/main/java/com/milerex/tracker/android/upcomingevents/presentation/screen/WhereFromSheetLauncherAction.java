/*
 * A no-argument action that calls WhereFromSheetKt.openWhereFromOption with everything it needs: a
 * Context, a state holder, a dismiss callback and two androidx.activity.compose.w_2 values.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class WhereFromSheetLauncherAction implements Function0 {
    public final Context context;
    public final androidx.compose.runtime.h2_2 stateHolder;
    public final Function0 onDismiss;
    public final androidx.activity.compose.w_2 firstLauncher;
    public final androidx.activity.compose.w_2 secondLauncher;

    /**
     * The two w_2 arguments share one type, so the compiler will not catch them being swapped;
     * their order must match what openWhereFromOption expects.
     */
    public WhereFromSheetLauncherAction(Context context, androidx.compose.runtime.h2_2 stateHolder, Function0 onDismiss,
            androidx.activity.compose.w_2 firstLauncher, androidx.activity.compose.w_2 secondLauncher) {
        this.context = context;
        this.stateHolder = stateHolder;
        this.onDismiss = onDismiss;
        this.firstLauncher = firstLauncher;
        this.secondLauncher = secondLauncher;
    }

    @Override
    public final Object invoke() {
        // The captured values are passed in constructor order, and the delegate's return value
        // becomes this action's result.
        return WhereFromSheetKt.openWhereFromOption(context, stateHolder, onDismiss, firstLauncher, secondLauncher);
    }
}
