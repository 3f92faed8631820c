/*
 * Binds GroupProfileDetailBottomSheet.handleModel to one sheet as a Kotlin one-argument function.
 */
package com.milerex.tracker.android.group.ui.sheet;

import com.milerex.tracker.android.group.model.GroupProfileDetailModel;

import kotlin.jvm.functions.Function1;

public final class GroupProfileDetailModelFunction implements Function1 {
    public final GroupProfileDetailBottomSheet sheet;

    public GroupProfileDetailModelFunction(GroupProfileDetailBottomSheet groupProfileDetailBottomSheet) {
        this.sheet = groupProfileDetailBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        // Casting to GroupProfileDetailModel means any other non-null argument type throws
        // ClassCastException; the handler's return value is passed back as is.
        return GroupProfileDetailBottomSheet.handleModel(this.sheet, (GroupProfileDetailModel) obj);
    }
}
