/*
 * Click listener for one reminder. A click passes the activity, that reminder and the clicked view
 * to NewWisdomRecyclerAdapter.onItemClick.
 */
package com.milerex.tracker.android.wisdom;

import android.view.View;

import com.milerex.tracker.android.utils.Models$WisdomMusicModel;

public final class ReminderClickListener implements View.OnClickListener {
    public final NewWisdomActivity activity;
    /**
     * Fixed at construction, so each listener serves exactly one reminder, and every row needs its
     * own instance.
     */
    public final Models$WisdomMusicModel.ResponseModel.Reminder reminder;

    public ReminderClickListener(NewWisdomActivity newWisdomActivity, Models$WisdomMusicModel.ResponseModel.Reminder reminder) {
        this.activity = newWisdomActivity;
        this.reminder = reminder;
    }

    @Override
    public final void onClick(View view) {
        NewWisdomActivity.NewWisdomRecyclerAdapter.onItemClick(this.activity, this.reminder, view);
    }
}
