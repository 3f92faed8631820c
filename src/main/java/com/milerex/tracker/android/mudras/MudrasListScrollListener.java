/*
 * Scroll observer that calls MudrasListActivity.loadNextPageIfAtBottom with the held activity on
 * every scroll change. Nothing here throttles or filters those calls.
 */
package com.milerex.tracker.android.mudras;

import android.view.ViewTreeObserver;

public final class MudrasListScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final MudrasListActivity activity;

    public MudrasListScrollListener(MudrasListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged() {
        MudrasListActivity.loadNextPageIfAtBottom(activity);
    }
}
