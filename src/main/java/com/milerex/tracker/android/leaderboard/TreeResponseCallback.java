/*
 * Casts its argument to Models.LeaderboardTreeResponse and forwards it, with the stored fragment,
 * to TreeFragment.onTreeResponse; any other argument type throws ClassCastException.
 */
package com.milerex.tracker.android.leaderboard;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class TreeResponseCallback implements Function1 {
    public final TreeFragment fragment;

    public TreeResponseCallback(TreeFragment treeFragment) {
        this.fragment = treeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return TreeFragment.onTreeResponse(this.fragment, (Models.LeaderboardTreeResponse) obj);
    }
}
