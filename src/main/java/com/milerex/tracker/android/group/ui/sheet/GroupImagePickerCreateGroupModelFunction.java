/*
 * Binds GroupImagePickerBottomSheet.handleCreateGroupModel to one sheet as a Kotlin one-argument
 * function.
 */
package com.milerex.tracker.android.group.ui.sheet;

import com.milerex.tracker.android.group.model.CreateGroupModel;

import kotlin.jvm.functions.Function1;

public final class GroupImagePickerCreateGroupModelFunction implements Function1 {
    public final GroupImagePickerBottomSheet sheet;

    public GroupImagePickerCreateGroupModelFunction(GroupImagePickerBottomSheet groupImagePickerBottomSheet) {
        this.sheet = groupImagePickerBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast to CreateGroupModel makes any other non-null argument type fail with
        // ClassCastException; the handler's result is returned unchanged.
        return GroupImagePickerBottomSheet.handleCreateGroupModel(this.sheet, (CreateGroupModel) obj);
    }
}
