/*
 * Forwards a click to one of four static handlers, for the reminder sheet's calendar action, an
 * article back button, the add-songs guided tab or location settings in the first-time questions,
 * picked by case number.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

import com.milerex.tracker.android.dashboard.ArticleDetailPage;
import com.milerex.tracker.android.dashboardshortcuts.AddSongsShortCut;
import com.milerex.tracker.android.startupmenus.FirstTimeQueries;

public final class CourseReminderArticleClickDispatcher implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public CourseReminderArticleClickDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                CourseReminderBottomSheet.onAddToCalendarClick((CourseReminderBottomSheet) this.target, view);
                return;
            case 1:
                ArticleDetailPage.onBackClick((ArticleDetailPage) this.target, view);
                return;
            case 2:
                AddSongsShortCut.selectGuidedTab((AddSongsShortCut) this.target, view);
                return;
            // Case 3 and any unlisted number end here, so a mistyped case such as 4 still calls
            // openLocationSettings if the target is a FirstTimeQueries, or throws otherwise.
            default:
                FirstTimeQueries.openLocationSettings((FirstTimeQueries) this.target, view);
                return;
        }
    }
}
