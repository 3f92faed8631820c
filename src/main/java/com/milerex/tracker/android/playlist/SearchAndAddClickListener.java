/*
 * Forwards a click to NewMainSearchAndAddActivity.onDoneClick with the activity captured at
 * construction and the clicked view; the listener holds no other state.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

public final class SearchAndAddClickListener implements View.OnClickListener {
    public final NewMainSearchAndAddActivity activity;

    public SearchAndAddClickListener(NewMainSearchAndAddActivity newMainSearchAndAddActivity) {
        this.activity = newMainSearchAndAddActivity;
    }

    @Override
    public final void onClick(View view) {
        NewMainSearchAndAddActivity.onDoneClick(activity, view);
    }
}
