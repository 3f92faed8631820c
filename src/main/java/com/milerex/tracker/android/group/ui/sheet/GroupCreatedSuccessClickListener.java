/*
 * Forwards a view click to GroupCreatedSuccessBottomSheet.handleClick, along with the
 * CreateGroupModel and sheet captured at construction.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.view.View;

import com.milerex.tracker.android.group.model.CreateGroupModel;

public final class GroupCreatedSuccessClickListener implements View.OnClickListener {
    public final CreateGroupModel model;
    public final GroupCreatedSuccessBottomSheet sheet;

    /**
     * The model is fixed here, so the handler receives this same instance on every click; passing
     * a different model needs a new listener.
     */
    public GroupCreatedSuccessClickListener(CreateGroupModel createGroupModel, GroupCreatedSuccessBottomSheet groupCreatedSuccessBottomSheet) {
        this.model = createGroupModel;
        this.sheet = groupCreatedSuccessBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        GroupCreatedSuccessBottomSheet.handleClick(this.model, this.sheet, view);
    }
}
