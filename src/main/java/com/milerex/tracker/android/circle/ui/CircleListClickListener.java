/*
 * Routes a click to CircleListActivity.onActionClick for type 0, or to
 * SilentFragment.onDetailClick for every other type. The target is cast on each click. An activity
 * must therefore be paired with 0 and a fragment with any other code, or the tap throws
 * ClassCastException.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.playlist.addmusic.SilentFragment;

public final class CircleListClickListener implements View.OnClickListener {
    // Selects which click handler runs
    public final int type;
    public final Object target;

    public CircleListClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CircleListActivity.onActionClick((CircleListActivity) target, view);
                return;
            default:
                SilentFragment.onDetailClick((SilentFragment) target, view);
                return;
        }
    }
}
