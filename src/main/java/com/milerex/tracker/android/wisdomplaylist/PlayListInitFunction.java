/*
 * Function1 that casts its argument to List, passes it with the activity to
 * WisdomPlayListActivity$wisdomListInit$1.onWisdomListLoaded, and returns that result.
 */
package com.milerex.tracker.android.wisdomplaylist;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PlayListInitFunction implements Function1 {
    public final WisdomPlayListActivity activity;

    public PlayListInitFunction(WisdomPlayListActivity wisdomPlayListActivity) {
        this.activity = wisdomPlayListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return WisdomPlayListActivity$wisdomListInit$1.onWisdomListLoaded(this.activity, (List) obj);
    }
}
