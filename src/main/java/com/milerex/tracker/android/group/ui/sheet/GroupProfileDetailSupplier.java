/*
 * Presents GroupProfileDetailBottomSheet.handleCallback as a no-argument Kotlin function bound to
 * one sheet.
 */
package com.milerex.tracker.android.group.ui.sheet;

import kotlin.jvm.functions.Function0;

public final class GroupProfileDetailSupplier implements Function0 {
    public final GroupProfileDetailBottomSheet sheet;

    public GroupProfileDetailSupplier(GroupProfileDetailBottomSheet groupProfileDetailBottomSheet) {
        this.sheet = groupProfileDetailBottomSheet;
    }

    @Override
    public final Object invoke() {
        return GroupProfileDetailBottomSheet.handleCallback(this.sheet);
    }
}
