/*
 * Forwards every click on its view, together with that view, to the fragment's static
 * onSecondRankClick handler, and holds no other state.
 */
package com.milerex.tracker.android.leaderboard;

import android.view.View;

public final class TreeFragmentClickListener implements View.OnClickListener {
    public final TreeFragment fragment;

    public TreeFragmentClickListener(TreeFragment treeFragment) {
        this.fragment = treeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TreeFragment.onSecondRankClick(this.fragment, view);
    }
}
