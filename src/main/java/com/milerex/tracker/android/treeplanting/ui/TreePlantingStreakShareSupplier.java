/*
 * Supplier keyed by a kind code: kind 0 returns
 * TreePlantingStreakShareActivity.viewModel_delegate$lambda$2(), and any other kind returns null.
 */
package com.milerex.tracker.android.treeplanting.ui;

import androidx.compose.runtime.f5_2;

import kotlin.jvm.functions.Function0;

import w0.m_2;

public final class TreePlantingStreakShareSupplier implements Function0 {
    public final /* synthetic */ int kind;

    public /* synthetic */ TreePlantingStreakShareSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any nonzero kind, negative values included, takes this branch and yields null.
        if (this.kind != 0) {
            f5_2 value = m_2.a;
            return null;
        }
        return TreePlantingStreakShareActivity.viewModel_delegate$lambda$2();
    }
}
