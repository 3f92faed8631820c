/*
 * Serves two unrelated one-argument functions from one class, chosen by a selector fixed at
 * construction.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import androidx.compose.ui.semantics.l0_2;

import com.stripe.android.common.nfcscan.security.OsSettingsDeviceProperties;

import kotlin.jvm.functions.Function1;

public final class ResultBadgeSemanticsLambda implements Function1 {
    public final int selector;

    public ResultBadgeSemanticsLambda(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        int i = this.selector;
        // Selector 0 treats the argument as l0_2 and applies
        // BlissResultBadgeKt.resultBadgeSemantics. Any other value casts it to
        // OsSettingsDeviceProperties and calls b, so an argument that does not match the selector
        // throws ClassCastException.
        if (i == 0) {
            return BlissResultBadgeKt.resultBadgeSemantics((l0_2) argument);
        }
        return OsSettingsDeviceProperties.b((OsSettingsDeviceProperties) argument);
    }
}
