/*
 * Forwards a click, with the clicked view, to NewEndingBellActivity.finishActivity for the
 * activity given at construction; the listener itself does no other work.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

public final class EndingBellClickListener implements View.OnClickListener {
    public final NewEndingBellActivity activity;

    public EndingBellClickListener(NewEndingBellActivity newEndingBellActivity) {
        this.activity = newEndingBellActivity;
    }

    @Override
    public final void onClick(View view) {
        NewEndingBellActivity.finishActivity(activity, view);
    }
}
