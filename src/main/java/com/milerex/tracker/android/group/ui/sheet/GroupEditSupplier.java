/*
 * Wraps GroupEditBottomSheet.handleCallback as a no-argument Kotlin function bound to the sheet
 * given at construction.
 */
package com.milerex.tracker.android.group.ui.sheet;

import kotlin.jvm.functions.Function0;

public final class GroupEditSupplier implements Function0 {
    public final GroupEditBottomSheet sheet;

    public GroupEditSupplier(GroupEditBottomSheet groupEditBottomSheet) {
        this.sheet = groupEditBottomSheet;
    }

    @Override
    public final Object invoke() {
        return GroupEditBottomSheet.handleCallback(this.sheet);
    }
}
