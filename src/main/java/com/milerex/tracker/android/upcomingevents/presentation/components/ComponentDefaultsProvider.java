/*
 * Serves three different zero-argument suppliers from one class, chosen by a selector fixed at
 * construction.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import com.milerex.tracker.android.upcomingevents.data.model.ErrorMapper;
import com.milerex.tracker.android.verification.ui.VerificationBottomSheetKt;

import kotlin.jvm.functions.Function0;

public final class ComponentDefaultsProvider implements Function0 {
    public final int selector;

    public ComponentDefaultsProvider(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 returns BlissDrawerKt.noopDrawerOpen() and 1 returns
        // ErrorMapper.getSharedGson(). Every other value, such as 2 or -1, falls through to
        // VerificationBottomSheetKt.emptyUnitAction().
        int i = this.selector;
        if (i == 0) {
            return BlissDrawerKt.noopDrawerOpen();
        }
        if (i == 1) {
            return ErrorMapper.getSharedGson();
        }
        return VerificationBottomSheetKt.emptyUnitAction();
    }
}
