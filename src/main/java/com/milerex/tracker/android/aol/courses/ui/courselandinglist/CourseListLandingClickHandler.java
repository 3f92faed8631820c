/*
 * Routes clicks for three activities by kind: back on the course list landing screen, back on the
 * board event screen, and discard on the mudras video session screen.
 */
package com.milerex.tracker.android.aol.courses.ui.courselandinglist;

import android.view.View;

import androidx.appcompat.app.e_2;

import com.milerex.tracker.android.circle.board.BoardEventActivity;
import com.milerex.tracker.android.mudras.MudrasVideoSessionActivity;

public final class CourseListLandingClickHandler implements View.OnClickListener {
    public final int kind;
    public final e_2 target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every kind other than 0 and 1 means discard.
        switch (this.kind) {
            case 0:
                CourseListLandingActivity.onBackClicked((CourseListLandingActivity) this.target, view);
                return;
            case 1:
                // The board event handler takes the view first and the activity second, the
                // reverse of the order used by the other two calls.
                BoardEventActivity.onBackClicked(view, (BoardEventActivity) this.target);
                return;
            default:
                MudrasVideoSessionActivity.onDiscardClicked((MudrasVideoSessionActivity) this.target, view);
                return;
        }
    }

    public CourseListLandingClickHandler(e_2 componentActivity, int i) {
        this.kind = i;
        this.target = componentActivity;
    }
}
