/*
 * Sends a view click on the image picker sheet to its static submitGroup helper, passing along the
 * sheet and the clicked view and returning nothing.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.view.View;

public final class GroupImagePickerClickListener implements View.OnClickListener {
    public final GroupImagePickerBottomSheet sheet;

    public GroupImagePickerClickListener(GroupImagePickerBottomSheet groupImagePickerBottomSheet) {
        this.sheet = groupImagePickerBottomSheet;
    }

    public final void onClick(View view) {
        GroupImagePickerBottomSheet.submitGroup(this.sheet, view);
    }
}
