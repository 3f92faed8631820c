/*
 * Bridges a dialog's show event to the announcement sheet: when the dialog appears, onShow hands
 * the sheet and that dialog to the sheet's static expandSheet helper.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.content.DialogInterface;

public final class AnnouncementShowListener implements DialogInterface.OnShowListener {
    public final AnnouncementBottomSheet sheet;

    public AnnouncementShowListener(AnnouncementBottomSheet announcementBottomSheet) {
        this.sheet = announcementBottomSheet;
    }

    public final void onShow(DialogInterface dialogInterface) {
        AnnouncementBottomSheet.expandSheet(this.sheet, dialogInterface);
    }
}
