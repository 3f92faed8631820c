/*
 * Picks between the instructor filter sheet and the users screen by case number and forwards the
 * click, with the stored target, to that screen's static handler.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

import com.milerex.tracker.android.profile_friends.SattvaUsers;

public final class CourseFilterClickDispatcher implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public CourseFilterClickDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                CourseFilterByInstructorBottomSheet.dismissOnImageClick((CourseFilterByInstructorBottomSheet) this.target, view);
                return;
            // Every case number except 0 reaches SattvaUsers, so the target must be that type.
            default:
                SattvaUsers.onFriendsTabClick((SattvaUsers) this.target, view);
                return;
        }
    }
}
