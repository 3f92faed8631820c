/*
 * Ties the landing sheet to its dialog's show event; whenever the dialog is displayed, onShow
 * passes the sheet and that dialog to expandSheetOnShow and does no more.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.content.DialogInterface;

public final class GroupLandingShowListener implements DialogInterface.OnShowListener {
    public final GroupLandingBottomSheet sheet;

    public GroupLandingShowListener(GroupLandingBottomSheet groupLandingBottomSheet) {
        this.sheet = groupLandingBottomSheet;
    }

    public final void onShow(DialogInterface dialogInterface) {
        GroupLandingBottomSheet.expandSheetOnShow(this.sheet, dialogInterface);
    }
}
