/*
 * A click listener shared by two screens: the integer kind chosen at construction decides which
 * screen's handler gets the stored activity and the clicked view.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.startupmenus.FirstTimeQueries;

public final class ShortcutSecondaryClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    /**
     * Parameters come as activity then kind, the reverse of the field order.
     */
    public ShortcutSecondaryClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 casts the activity to AddFriendsShortcut; any other value casts it to
        // FirstTimeQueries, throwing ClassCastException if the stored activity does not match.
        switch (this.kind) {
            case 0:
                AddFriendsShortcut.selectSuggestedFriends$lambda$16$lambda$13((AddFriendsShortcut) this.activity, view);
                return;
            default:
                FirstTimeQueries.selectNoFigureOut$lambda$6((FirstTimeQueries) this.activity, view);
                return;
        }
    }
}
