/*
 * Routes a view click to one of two static handlers, chosen by the id fixed at construction, and
 * passes the stored target along with the clicked view.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity;

public final class DispatchClickListener implements View.OnClickListener {
    // Selects which target handles the click.
    public final int id;
    public final Object target;

    public DispatchClickListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (id) {
            case 0:
                MyPlayListActivity.dismissDialog((androidx.appcompat.app.d_2) target, v);
                break;
            // Any id other than 0 lands here, so target must then be a NewWisdomDetailActivity or
            // the cast throws ClassCastException.
            default:
                NewWisdomDetailActivity.onBackClicked((NewWisdomDetailActivity) target, v);
                break;
        }
    }
}
