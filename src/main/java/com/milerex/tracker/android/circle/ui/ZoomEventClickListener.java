/*
 * Routes a click to one of two handlers, chosen by the type code, that each take two captured
 * values and the view. Type 0 expects a Dialog and a ZoomLiveEventCreateActivity. Any other code
 * expects a HashMap and a MyJourneyRecyclerAdapter.
 */
package com.milerex.tracker.android.circle.ui;

import android.app.Dialog;
import android.view.View;

import com.milerex.tracker.android.dashboard.adapter.MyJourneyRecyclerAdapter;

import java.util.HashMap;

public final class ZoomEventClickListener implements View.OnClickListener {
    // Selects which click handler runs
    public final int type;
    /**
     * Holds a Dialog or a HashMap, depending on type, and is cast without checks when the click
     * arrives.
     */
    public final Object first;
    /**
     * Holds the activity or the adapter that pairs with first.
     */
    public final Object second;

    public ZoomEventClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ZoomLiveEventCreateActivity.onSuccessSheetClose((Dialog) first, (ZoomLiveEventCreateActivity) second, view);
                return;
            default:
                MyJourneyRecyclerAdapter.scrollToChallenge((HashMap) first, (MyJourneyRecyclerAdapter) second, view);
                return;
        }
    }
}
