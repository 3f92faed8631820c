/*
 * Binds GroupAdminWidgetsBottomSheet.handleWidgetModel to one sheet as a Kotlin one-argument
 * function, kept apart from the CommonModel handler.
 */
package com.milerex.tracker.android.group.ui.sheet;

import com.milerex.tracker.android.group.model.GroupWidgetModel;

import kotlin.jvm.functions.Function1;

public final class GroupAdminWidgetsWidgetModelFunction implements Function1 {
    public final GroupAdminWidgetsBottomSheet sheet;

    public GroupAdminWidgetsWidgetModelFunction(GroupAdminWidgetsBottomSheet groupAdminWidgetsBottomSheet) {
        this.sheet = groupAdminWidgetsBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        // Arguments must be GroupWidgetModel or null; any other type fails the cast with
        // ClassCastException.
        return GroupAdminWidgetsBottomSheet.handleWidgetModel(this.sheet, (GroupWidgetModel) obj);
    }
}
