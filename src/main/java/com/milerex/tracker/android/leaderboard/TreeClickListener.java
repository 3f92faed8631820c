/*
 * Turns a click on a view into a call to TreeFragment.onSecondRankClick, passing the stored
 * fragment and the clicked view.
 */
package com.milerex.tracker.android.leaderboard;

import android.view.View;

public final class TreeClickListener implements View.OnClickListener {
    public final TreeFragment fragment;

    public TreeClickListener(TreeFragment treeFragment) {
        this.fragment = treeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TreeFragment.onSecondRankClick(this.fragment, view);
    }
}
