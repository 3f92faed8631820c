/*
 * Turns a click on a view into a call to TreeFragment.onFirstRankClick, passing the stored
 * fragment and the clicked view.
 */
package com.milerex.tracker.android.leaderboard;

import android.view.View;

public final class TreeDetailClickListener implements View.OnClickListener {
    public final TreeFragment fragment;

    public TreeDetailClickListener(TreeFragment treeFragment) {
        this.fragment = treeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TreeFragment.onFirstRankClick(this.fragment, view);
    }
}
