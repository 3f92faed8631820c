/*
 * Forwards list item clicks, with the activity captured at construction, to
 * NewEndingBellActivity.onBellItemClick.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;
import android.widget.AdapterView;

public final class NewEndingBellItemClickListener implements AdapterView.OnItemClickListener {

    public final NewEndingBellActivity activity;

    public NewEndingBellItemClickListener(NewEndingBellActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // All four callback arguments are passed on unchanged, so the handler sees the clicked
        // row's position and id.
        NewEndingBellActivity.onBellItemClick(activity, parent, view, position, id);
    }
}
