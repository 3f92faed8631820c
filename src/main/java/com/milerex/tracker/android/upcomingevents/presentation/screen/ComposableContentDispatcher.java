/*
 * A Kotlin Function3 that takes a scope, a Composer and a boxed change mask, and routes them to
 * one of two composable bodies chosen by the arity value fixed at construction.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.stripe.android.common.nfcscan.ui.ComposableSingletons$NfcCoilTextLayoutKt;

import kotlin.jvm.functions.Function3;

public final class ComposableContentDispatcher implements Function3 {
    public final int arity;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // 0 selects the WhereFromSheet caption; every other value, negative ones included, takes
        // the default branch, so an unexpected selector renders the second body instead of
        // failing.
        switch (arity) {
            case 0:
                // The scope must match the cast type for the chosen branch, and the change mask
                // must be a non-null Integer, or the cast or unboxing throws.
                return ComposableSingletons$WhereFromSheetKt.caption((y.q_2) scope, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return ComposableSingletons$NfcCoilTextLayoutKt.a((androidx.compose.animation.y_2) scope, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }

    public ComposableContentDispatcher(int arity) {
        this.arity = arity;
    }
}
