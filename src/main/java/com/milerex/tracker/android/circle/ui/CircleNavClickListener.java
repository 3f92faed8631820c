/*
 * Click listener shared by three screens: its kind, set when it is built, decides whether the
 * click goes to the circle join handler, the playlist creation handler or the wisdom meditate
 * handler.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.playlist.MyPlayListActivity;
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity;

public final class CircleNavClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity target;

    public CircleNavClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.target = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 and 1 match exactly and all others fall to the wisdom branch; the stored
        // BaseActivity must be the subclass that branch casts to.
        switch (this.kind) {
            case 0:
                CircleDetailsActivity.onJoinClicked((CircleDetailsActivity) this.target, view);
                return;
            case 1:
                MyPlayListActivity.onCreatePlaylistClick((MyPlayListActivity) this.target, view);
                return;
            default:
                NewWisdomDetailActivity.onMeditateClicked((NewWisdomDetailActivity) this.target, view);
                return;
        }
    }
}
