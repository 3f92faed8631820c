/*
 * Routes a click to one of four static handlers, for the course list's back button, a shortcut
 * row, a group edit cancel or a connect action, picked by the case number.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

import com.milerex.tracker.android.dashboard.adapter.ShortCutRecyclerAdapter;
import com.milerex.tracker.android.group.ui.sheet.GroupEditBottomSheet;
import com.milerex.tracker.android.profile_friends.UsersFragment;

import java.util.HashMap;

public final class CourseHashMapClickDispatcher implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public CourseHashMapClickDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                CourseListingActivity.onBackClicked((CourseListingActivity) this.target, view);
                return;
            case 1:
                // Case 1 is the only one whose target is not a screen: it must be a HashMap, which
                // the handler receives with the clicked view.
                ShortCutRecyclerAdapter.onShortcutRowClick((HashMap) this.target, view);
                return;
            case 2:
                GroupEditBottomSheet.onCancelClick((GroupEditBottomSheet) this.target, view);
                return;
            default:
                UsersFragment.onFacebookConnectClick((UsersFragment) this.target, view);
                return;
        }
    }
}
