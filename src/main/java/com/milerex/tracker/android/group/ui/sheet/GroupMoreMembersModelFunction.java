/*
 * Binds GroupMoreMembersBottomSheet.handleModel to one sheet as a Kotlin one-argument function.
 */
package com.milerex.tracker.android.group.ui.sheet;

import com.milerex.tracker.android.group.model.GroupMoreMembersModel;

import kotlin.jvm.functions.Function1;

public final class GroupMoreMembersModelFunction implements Function1 {
    public final GroupMoreMembersBottomSheet sheet;

    public GroupMoreMembersModelFunction(GroupMoreMembersBottomSheet groupMoreMembersBottomSheet) {
        this.sheet = groupMoreMembersBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to GroupMoreMembersModel first, so a non-null argument of another
        // type throws ClassCastException before the handler runs.
        return GroupMoreMembersBottomSheet.handleModel(this.sheet, (GroupMoreMembersModel) obj);
    }
}
