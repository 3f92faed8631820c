/*
 * A Kotlin Function3 that receives a scope, a Composer and a boxed change mask and sends them to
 * one of two composable bodies according to the arity value fixed at construction.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.stripe.android.common.nfcscan.ui.ComposableSingletons$NfcScanningScreenKt;

import kotlin.jvm.functions.Function3;

public final class ComposableSheetDispatcher implements Function3 {
    public final int arity;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // 0 selects BusyIndicator, which casts the scope to y.q_2; any other value casts it to
        // y.y2_2 instead, so the caller must pass the scope type that matches its selector.
        switch (arity) {
            case 0:
                return ComposableSingletons$WhereFromSheetKt.BusyIndicator((y.q_2) scope, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return ComposableSingletons$NfcScanningScreenKt.a((y.y2_2) scope, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }

    public ComposableSheetDispatcher(int arity) {
        this.arity = arity;
    }
}
