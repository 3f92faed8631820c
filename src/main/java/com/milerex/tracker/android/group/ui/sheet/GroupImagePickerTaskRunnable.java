/*
 * Carries a t_2 response and a sheet so that GroupImagePickerBottomSheet$getData$1.handleResponse
 * can run later as a Runnable, on whatever thread or executor runs it.
 */
package com.milerex.tracker.android.group.ui.sheet;

import retrofit2.t_2;

public final class GroupImagePickerTaskRunnable implements Runnable {
    public final t_2 response;
    public final GroupImagePickerBottomSheet sheet;

    /**
     * Both references are captured here, and run passes the same two on every call.
     */
    public GroupImagePickerTaskRunnable(t_2 response, GroupImagePickerBottomSheet groupImagePickerBottomSheet) {
        this.response = response;
        this.sheet = groupImagePickerBottomSheet;
    }

    @Override
    public final void run() {
        GroupImagePickerBottomSheet$getData$1.handleResponse(this.response, this.sheet);
    }
}
