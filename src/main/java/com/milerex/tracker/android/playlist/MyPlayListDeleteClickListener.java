/*
 * Turns a click on a view into a call to MyPlayListActivity.goBack, passing the activity stored at
 * construction and the clicked view.
 */
package com.milerex.tracker.android.playlist;

public final class MyPlayListDeleteClickListener implements android.view.View.OnClickListener {
    public final MyPlayListActivity activity;
    public MyPlayListDeleteClickListener(MyPlayListActivity activity) { this.activity = activity; }
    @Override public final void onClick(android.view.View arg0) {
        MyPlayListActivity.goBack(activity, arg0);
    }
}
