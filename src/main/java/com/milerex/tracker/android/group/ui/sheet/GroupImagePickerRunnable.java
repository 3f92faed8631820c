/*
 * Packs the retrofit2.w_2 value and the image picker sheet into a Runnable, so whenever run is
 * called they are passed together to GroupImagePickerBottomSheet$getData$1$1.handleResponse, on
 * whichever thread runs it.
 */
package com.milerex.tracker.android.group.ui.sheet;

public final class GroupImagePickerRunnable implements Runnable {
    public final retrofit2.w_2 service;
    public final GroupImagePickerBottomSheet sheet;

    public GroupImagePickerRunnable(retrofit2.w_2 service, GroupImagePickerBottomSheet groupImagePickerBottomSheet) {
        this.service = service;
        this.sheet = groupImagePickerBottomSheet;
    }

    public final void run() {
        GroupImagePickerBottomSheet$getData$1$1.handleResponse(this.service, this.sheet);
    }
}
