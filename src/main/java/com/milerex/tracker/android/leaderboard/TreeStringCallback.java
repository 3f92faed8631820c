/*
 * Casts its argument to String and forwards it, with the stored fragment, to
 * TreeFragment.onStringUpdate, returning that method's result.
 */
package com.milerex.tracker.android.leaderboard;

import kotlin.jvm.functions.Function1;

public final class TreeStringCallback implements Function1 {
    public final TreeFragment fragment;

    public TreeStringCallback(TreeFragment treeFragment) {
        this.fragment = treeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return TreeFragment.onStringUpdate(this.fragment, (String) obj);
    }
}
