/*
 * A Kotlin Function2 that receives a Composer and a boxed change mask and runs one of two
 * parameterless composable bodies, chosen by the arity value set in the constructor.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.stripe.android.common.nfcscan.ui.ComposableSingletons$NfcCloseButtonKt;

import kotlin.jvm.functions.Function2;

public final class ComposableScreenContent implements Function2 {
    public final int arity;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unboxing happens before the switch, so a null change mask throws NullPointerException
        // whichever branch would run.
        int changed = ((Integer) changedArg).intValue();
        // 0 runs the InPersonScreen body; any other value runs the second body.
        switch (arity) {
            case 0:
                return ComposableSingletons$InPersonScreenKt.bench$lambda$0(composer, changed);
            default:
                return ComposableSingletons$NfcCloseButtonKt.a(composer, changed);
        }
    }

    public ComposableScreenContent(int arity) {
        this.arity = arity;
    }
}
