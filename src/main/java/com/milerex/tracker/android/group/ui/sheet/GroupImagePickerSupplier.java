/*
 * Exposes GroupImagePickerBottomSheet.handleCallback as a no-argument Kotlin function tied to one
 * sheet, returning that method's result.
 */
package com.milerex.tracker.android.group.ui.sheet;

import kotlin.jvm.functions.Function0;

public final class GroupImagePickerSupplier implements Function0 {
    public final GroupImagePickerBottomSheet sheet;

    public GroupImagePickerSupplier(GroupImagePickerBottomSheet groupImagePickerBottomSheet) {
        this.sheet = groupImagePickerBottomSheet;
    }

    @Override
    public final Object invoke() {
        return GroupImagePickerBottomSheet.handleCallback(this.sheet);
    }
}
