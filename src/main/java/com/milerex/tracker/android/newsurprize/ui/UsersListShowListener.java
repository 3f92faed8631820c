/*
 * Show listener that, when the dialog appears, passes the held sheet and the shown dialog
 * interface to UsersListBottomSheet.onDialogShow.
 */
package com.milerex.tracker.android.newsurprize.ui;

import android.content.DialogInterface;

public final /* synthetic */ class UsersListShowListener implements DialogInterface.OnShowListener {
    /**
     * Sheet from the constructor, passed first on each show.
     */
    public final /* synthetic */ UsersListBottomSheet sheet;

    public /* synthetic */ UsersListShowListener(UsersListBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        UsersListBottomSheet.onDialogShow(sheet, dialogInterface);
    }
}
