/*
 * Casts its argument to Models.LeaderboardItem and forwards it, with the stored fragment, to
 * TreeFragment.onLeaderboardItemSelected; any other argument type throws ClassCastException.
 */
package com.milerex.tracker.android.leaderboard;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class TreeItemCallback implements Function1 {
    public final TreeFragment fragment;

    public TreeItemCallback(TreeFragment treeFragment) {
        this.fragment = treeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return TreeFragment.onLeaderboardItemSelected(this.fragment, (Models.LeaderboardItem) obj);
    }
}
