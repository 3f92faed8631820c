/*
 * A click listener shared by three screens; the integer kind set at construction selects which
 * screen's handler is given the stored activity and the clicked view.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.reminders.RemindersListActivity;
import com.milerex.tracker.android.startupmenus.FirstTimeQueries;

public final class ShortcutTertiaryClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    /**
     * Parameters come as activity then kind, the reverse of the field order.
     */
    public ShortcutTertiaryClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 expects an AddSongsShortCut and kind 1 a RemindersListActivity; every other value
        // expects FirstTimeQueries. A stored activity of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                AddSongsShortCut.selectGuidedTab$lambda$16$lambda$12((AddSongsShortCut) this.activity, view);
                return;
            case 1:
                RemindersListActivity.initViews$lambda$25((RemindersListActivity) this.activity, view);
                return;
            default:
                FirstTimeQueries.selectYesAboveAverage$lambda$10((FirstTimeQueries) this.activity, view);
                return;
        }
    }
}
