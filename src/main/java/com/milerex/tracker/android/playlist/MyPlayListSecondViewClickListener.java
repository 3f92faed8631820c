/*
 * Turns a click on a view into a call to MyPlayListActivity.enterDeleteMode, passing the activity
 * stored at construction and the clicked view.
 */
package com.milerex.tracker.android.playlist;

public final class MyPlayListSecondViewClickListener implements android.view.View.OnClickListener {
    public final MyPlayListActivity activity;
    public MyPlayListSecondViewClickListener(MyPlayListActivity activity) { this.activity = activity; }
    @Override public final void onClick(android.view.View arg0) {
        MyPlayListActivity.enterDeleteMode(activity, arg0);
    }
}
