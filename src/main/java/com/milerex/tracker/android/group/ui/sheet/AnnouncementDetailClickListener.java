/*
 * Relays each click on a view to AnnouncementBottomSheet.handleDetailClick, along with the
 * announcement detail and sheet captured at construction, so one listener instance is tied to one
 * detail.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.view.View;

import com.milerex.tracker.android.group.model.AnnouncementDetailsModel;

public final class AnnouncementDetailClickListener implements View.OnClickListener {
    public final AnnouncementDetailsModel.Response.Detail detail;
    public final AnnouncementBottomSheet sheet;

    /**
     * Both references are stored as given, with no null check, and reach the static handler
     * unchanged on every click.
     */
    public AnnouncementDetailClickListener(AnnouncementDetailsModel.Response.Detail detail, AnnouncementBottomSheet announcementBottomSheet) {
        this.detail = detail;
        this.sheet = announcementBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        AnnouncementBottomSheet.handleDetailClick(this.detail, this.sheet, view);
    }
}
