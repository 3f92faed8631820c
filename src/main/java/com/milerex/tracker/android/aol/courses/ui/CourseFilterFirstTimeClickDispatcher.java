/*
 * Forwards a click to one of three static handlers on the filter sheet, the add-songs shortcut or
 * the first-time questions screen, chosen by case number.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

import com.milerex.tracker.android.dashboardshortcuts.AddSongsShortCut;
import com.milerex.tracker.android.startupmenus.FirstTimeQueries;

public final class CourseFilterFirstTimeClickDispatcher implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public CourseFilterFirstTimeClickDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The switch reads caseId on every click, yet it never changes after construction, so one
        // instance always hits the same handler.
        switch (this.caseId) {
            case 0:
                CoursesFilterBottomSheet.onCloseClicked((CoursesFilterBottomSheet) this.target, view);
                return;
            case 1:
                AddSongsShortCut.selectPlaylistTab((AddSongsShortCut) this.target, view);
                return;
            default:
                FirstTimeQueries.showPrivacyScreen((FirstTimeQueries) this.target, view);
                return;
        }
    }
}
