/*
 * Routes a view click to one of two activity handlers, chosen by the type code fixed at
 * construction, and casts the stored activity to the class that handler expects.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.playlist.player.PlayListSessionActivity;

public final class ActivityClickListener implements View.OnClickListener {

    public final int type;

    public final BaseActivity activity;

    public ActivityClickListener(BaseActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 needs a GroupActivity; every other value needs a PlayListSessionActivity, or the
        // cast throws ClassCastException at click time.
        switch (this.type) {
            case 0:
                GroupActivity.onBackClicked((GroupActivity) this.activity, view);
                return;
            default:
                PlayListSessionActivity.onDiscardClick((PlayListSessionActivity) this.activity, view);
                return;
        }
    }
}
