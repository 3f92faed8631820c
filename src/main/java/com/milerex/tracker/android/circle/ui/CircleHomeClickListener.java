/*
 * Shares one click listener class across four screens: the kind fixed at construction selects the
 * static handler, and the stored BaseActivity is cast to that screen's type before the clicked
 * view is passed on.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.dashboard.Home;
import com.milerex.tracker.android.playlist.MyPlayListActivity;
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity;

public final class CircleHomeClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity target;

    public CircleHomeClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.target = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0, 1 and 2 are matched exactly. Every other value, for example 3 or -1, reaches
        // the wisdom detail listen handler, so a new kind must get its own case ahead of default.
        switch (this.kind) {
            case 0:
                CircleDetailsActivity.handleObserveDetailsClick((CircleDetailsActivity) this.target, view);
                return;
            case 1:
                Home.onCreateButtonClick10((Home) this.target, view);
                return;
            case 2:
                MyPlayListActivity.onBackClick((MyPlayListActivity) this.target, view);
                return;
            default:
                NewWisdomDetailActivity.onListenClicked((NewWisdomDetailActivity) this.target, view);
                return;
        }
    }
}
