/*
 * Presents GroupCreatedSuccessBottomSheet.handleCallback as a no-argument Kotlin function tied to
 * one sheet, returning that method's result unchanged.
 */
package com.milerex.tracker.android.group.ui.sheet;

import kotlin.jvm.functions.Function0;

public final class GroupCreatedSuccessSupplier implements Function0 {
    public final GroupCreatedSuccessBottomSheet sheet;

    public GroupCreatedSuccessSupplier(GroupCreatedSuccessBottomSheet groupCreatedSuccessBottomSheet) {
        this.sheet = groupCreatedSuccessBottomSheet;
    }

    @Override
    public final Object invoke() {
        return GroupCreatedSuccessBottomSheet.handleCallback(this.sheet);
    }
}
