/*
 * Forwards a view click to MyPlayListActivity.dismissAndAddToExistingPlaylist with the dialog,
 * activity and position captured at construction.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

public final class MyPlayListItemClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.d_2 dialog;
    public final int position;
    public final MyPlayListActivity activity;

    /**
     * The handler takes dialog, activity, position and then the view, so the stored values are
     * passed in the order this constructor receives them.
     */
    public MyPlayListItemClickListener(androidx.appcompat.app.d_2 dialog, MyPlayListActivity activity, int position) {
        this.dialog = dialog;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MyPlayListActivity.dismissAndAddToExistingPlaylist(dialog, activity, position, v);
    }
}
