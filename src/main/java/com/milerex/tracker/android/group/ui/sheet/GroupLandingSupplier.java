/*
 * Wraps GroupLandingBottomSheet.handleCallback as a no-argument Kotlin function bound to one
 * sheet, returning that method's result unchanged.
 */
package com.milerex.tracker.android.group.ui.sheet;

import kotlin.jvm.functions.Function0;

public final class GroupLandingSupplier implements Function0 {
    public final GroupLandingBottomSheet sheet;

    public GroupLandingSupplier(GroupLandingBottomSheet groupLandingBottomSheet) {
        this.sheet = groupLandingBottomSheet;
    }

    @Override
    public final Object invoke() {
        return GroupLandingBottomSheet.handleCallback(this.sheet);
    }
}
