/*
 * Binds GroupImagePickerBottomSheet.handleImageModel to one sheet as a Kotlin one-argument
 * function, separate from the handler for CreateGroupModel.
 */
package com.milerex.tracker.android.group.ui.sheet;

import com.milerex.tracker.android.group.model.GroupImageModel;

import kotlin.jvm.functions.Function1;

public final class GroupImagePickerImageModelFunction implements Function1 {
    public final GroupImagePickerBottomSheet sheet;

    public GroupImagePickerImageModelFunction(GroupImagePickerBottomSheet groupImagePickerBottomSheet) {
        this.sheet = groupImagePickerBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only a GroupImageModel or null gets past this cast; other types throw
        // ClassCastException.
        return GroupImagePickerBottomSheet.handleImageModel(this.sheet, (GroupImageModel) obj);
    }
}
