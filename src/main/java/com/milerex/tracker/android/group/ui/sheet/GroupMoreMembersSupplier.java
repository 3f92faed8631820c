/*
 * Exposes GroupMoreMembersBottomSheet.handleCallback as a no-argument Kotlin function tied to the
 * sheet given at construction.
 */
package com.milerex.tracker.android.group.ui.sheet;

import kotlin.jvm.functions.Function0;

public final class GroupMoreMembersSupplier implements Function0 {
    public final GroupMoreMembersBottomSheet sheet;

    public GroupMoreMembersSupplier(GroupMoreMembersBottomSheet groupMoreMembersBottomSheet) {
        this.sheet = groupMoreMembersBottomSheet;
    }

    @Override
    public final Object invoke() {
        return GroupMoreMembersBottomSheet.handleCallback(this.sheet);
    }
}
