/*
 * Binds GroupAdminWidgetsBottomSheet.handleModel to one sheet and exposes it as a Kotlin
 * one-argument function.
 */
package com.milerex.tracker.android.group.ui.sheet;

import com.milerex.tracker.android.group.model.CommonModel;

import kotlin.jvm.functions.Function1;

public final class GroupAdminWidgetsModelFunction implements Function1 {
    public final GroupAdminWidgetsBottomSheet sheet;

    public GroupAdminWidgetsModelFunction(GroupAdminWidgetsBottomSheet groupAdminWidgetsBottomSheet) {
        this.sheet = groupAdminWidgetsBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast to CommonModel means a non-null argument of any other type throws
        // ClassCastException before the handler runs.
        return GroupAdminWidgetsBottomSheet.handleModel(this.sheet, (CommonModel) obj);
    }
}
