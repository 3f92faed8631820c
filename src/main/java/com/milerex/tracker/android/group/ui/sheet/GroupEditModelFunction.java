/*
 * Binds GroupEditBottomSheet.handleModel to one sheet as a Kotlin one-argument function.
 */
package com.milerex.tracker.android.group.ui.sheet;

import com.milerex.tracker.android.group.model.CommonModel;

import kotlin.jvm.functions.Function1;

public final class GroupEditModelFunction implements Function1 {
    public final GroupEditBottomSheet sheet;

    public GroupEditModelFunction(GroupEditBottomSheet groupEditBottomSheet) {
        this.sheet = groupEditBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to CommonModel, so a non-null value of another type throws
        // ClassCastException.
        return GroupEditBottomSheet.handleModel(this.sheet, (CommonModel) obj);
    }
}
