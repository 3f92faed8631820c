/*
 * Sends a click to the collection download handler or to the reminders-list opener, depending on a
 * type code set at construction.
 */
package com.milerex.tracker.android.collection;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.reminders.AddReminderActivity;

public final class CollectionReminderClickListener implements View.OnClickListener {
    /**
     * 0 selects the download handler, and any other value opens the reminders list.
     */
    public final int type;
    /**
     * This must be a CollectionDetailsActivity when type is 0 and an AddReminderActivity
     * otherwise, or the cast in onClick fails.
     */
    public final BaseActivity activity;

    public CollectionReminderClickListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CollectionDetailsActivity.onDownloadButtonClick((CollectionDetailsActivity) this.activity, view);
                return;
            default:
                AddReminderActivity.openRemindersList((AddReminderActivity) this.activity, view);
                return;
        }
    }
}
