/*
 * Exposes GroupAdminWidgetsBottomSheet.handleCallback as a no-argument Kotlin function bound to
 * one sheet; invoke returns that method's result unchanged.
 */
package com.milerex.tracker.android.group.ui.sheet;

import kotlin.jvm.functions.Function0;

public final class GroupAdminWidgetsSupplier implements Function0 {
    public final GroupAdminWidgetsBottomSheet sheet;

    public GroupAdminWidgetsSupplier(GroupAdminWidgetsBottomSheet groupAdminWidgetsBottomSheet) {
        this.sheet = groupAdminWidgetsBottomSheet;
    }

    @Override
    public final Object invoke() {
        return GroupAdminWidgetsBottomSheet.handleCallback(this.sheet);
    }
}
