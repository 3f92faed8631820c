/*
 * Forwards each view click, along with the activity captured at construction, to
 * NewEndingBellActivity.onBackButtonClick.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

public final class NewEndingBellClickListener implements View.OnClickListener {

    public final NewEndingBellActivity activity;

    public NewEndingBellClickListener(NewEndingBellActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NewEndingBellActivity.onBackButtonClick(activity, v);
    }
}
