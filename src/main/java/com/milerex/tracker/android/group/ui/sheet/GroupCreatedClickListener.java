/*
 * Binds a click to the group-created success sheet together with a CreateGroupModel captured at
 * construction; onClick passes that model, the sheet and the clicked view to openProfileListSheet.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.view.View;

import com.milerex.tracker.android.group.model.CreateGroupModel;

public final class GroupCreatedClickListener implements View.OnClickListener {
    /**
     * The reference is final, so every click passes the same model object that was given to the
     * constructor.
     */
    public final CreateGroupModel model;
    public final GroupCreatedSuccessBottomSheet successSheet;

    public GroupCreatedClickListener(CreateGroupModel createGroupModel, GroupCreatedSuccessBottomSheet groupCreatedSuccessBottomSheet) {
        this.model = createGroupModel;
        this.successSheet = groupCreatedSuccessBottomSheet;
    }

    public final void onClick(View view) {
        GroupCreatedSuccessBottomSheet.openProfileListSheet(this.model, this.successSheet, view);
    }
}
