/*
 * Holds a BaseActivity and a selector. On click it casts the activity to the subclass the selector
 * names and calls that screen's static handler with the view.
 */
package com.milerex.tracker.android.askgurudev.ui;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.journey.ui.JourneyDetailsActivity;
import com.milerex.tracker.android.routine.RoutineDetailsActivity;
import com.milerex.tracker.android.statics.SelectSongsToCreateStreak;

public final class AskQuestionClickDispatcher implements View.OnClickListener {
    public final int type;
    public final BaseActivity target;

    public AskQuestionClickDispatcher(BaseActivity baseActivity, int i) {
        this.type = i;
        this.target = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 is AskQuestionAnswerActivity.onSendClicked, 1 is
        // JourneyDetailsActivity.openOptionsDialog, and 2 is
        // RoutineDetailsActivity.onAddToRoutineClicked. Any other value is
        // SelectSongsToCreateStreak.onGuidedTabClick.
        int i = this.type;
        if (i == 0) {
            AskQuestionAnswerActivity.onSendClicked((AskQuestionAnswerActivity) this.target, view);
        } else if (i == 1) {
            JourneyDetailsActivity.openOptionsDialog((JourneyDetailsActivity) this.target, view);
        } else if (i != 2) {
            SelectSongsToCreateStreak.onGuidedTabClick((SelectSongsToCreateStreak) this.target, view);
        } else {
            RoutineDetailsActivity.onAddToRoutineClicked((RoutineDetailsActivity) this.target, view);
        }
    }
}
