/*
 * Keeps its target typed only as a context-menu listener and casts it at click time to the class
 * the selector names, then calls that class's static handler with the view. Activities, fragments
 * and dialogs all implement that interface, so one field type fits every case.
 */
package com.milerex.tracker.android.askgurudev.ui;

import android.app.Dialog;
import android.view.View;

import com.milerex.tracker.android.circle.helper.ImagePickerHelper;
import com.milerex.tracker.android.dashboard.DashboardFragment;
import com.milerex.tracker.android.newsurprize.ui.SurpriseDetailsActivity;
import com.milerex.tracker.android.statics.NewCalendarActivity;

public final class AskGurudevContextMenuClickDispatcher implements View.OnClickListener {
    public final int type;
    public final View.OnCreateContextMenuListener target;

    public AskGurudevContextMenuClickDispatcher(View.OnCreateContextMenuListener listener, int i) {
        this.type = i;
        this.target = listener;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 calls AskGurudevLandingActivity.onSendClicked, 1 calls the dashboard's
        // onStreakClick, and 2 calls SurpriseDetailsActivity.onLeaveSurpriseClicked. Selector 3
        // calls NewCalendarActivity.showPreviousMonth. Any other value calls
        // ImagePickerHelper.onCancelClicked with the target cast to Dialog.
        int i = this.type;
        if (i == 0) {
            AskGurudevLandingActivity.onSendClicked((AskGurudevLandingActivity) this.target, view);
        } else if (i == 1) {
            DashboardFragment.TrackerAdapter.onStreakClick((DashboardFragment) this.target, view);
        } else if (i == 2) {
            SurpriseDetailsActivity.onLeaveSurpriseClicked((SurpriseDetailsActivity) this.target, view);
        } else if (i != 3) {
            ImagePickerHelper.onCancelClicked((Dialog) this.target, view);
        } else {
            NewCalendarActivity.showPreviousMonth((NewCalendarActivity) this.target, view);
        }
    }
}
