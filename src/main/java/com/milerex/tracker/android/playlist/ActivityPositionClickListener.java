/*
 * Turns a view click into a call to MyPlayListActivity.MyAdapter.onItemClick, passing the activity
 * and the position captured when the listener was built, then the clicked view.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

public final class ActivityPositionClickListener implements View.OnClickListener {
    public final MyPlayListActivity activity;
    /**
     * Final and set once, so a row whose position changes needs a new listener.
     */
    public final int position;

    public ActivityPositionClickListener(MyPlayListActivity activity, int i) {
        this.activity = activity;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        MyPlayListActivity.MyAdapter.onItemClick(activity, position, view);
    }
}
