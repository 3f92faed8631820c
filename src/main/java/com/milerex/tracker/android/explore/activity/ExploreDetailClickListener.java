/*
 * Forwards each click on the view it is attached to, along with the activity captured at
 * construction, to the static ExploreDetailActivity.onBackButtonClicked.
 */
package com.milerex.tracker.android.explore.activity;

import android.view.View;

public final class ExploreDetailClickListener implements View.OnClickListener{

    public final ExploreDetailActivity activity;

    public ExploreDetailClickListener(ExploreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        ExploreDetailActivity.onBackButtonClicked(this.activity, v);
    }

}
