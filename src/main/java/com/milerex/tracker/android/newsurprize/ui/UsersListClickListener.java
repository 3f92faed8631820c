/*
 * Click listener that forwards every click to the static UsersListBottomSheet.onCancelClick,
 * passing the held sheet and the clicked view.
 */
package com.milerex.tracker.android.newsurprize.ui;

import android.view.View;

public final /* synthetic */ class UsersListClickListener implements View.OnClickListener {
    public final /* synthetic */ UsersListBottomSheet sheet;

    public /* synthetic */ UsersListClickListener(UsersListBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        UsersListBottomSheet.onCancelClick(sheet, view);
    }
}
