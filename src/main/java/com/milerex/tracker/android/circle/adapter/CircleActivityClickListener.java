/*
 * Routes a view click to one of two static handlers chosen by an id fixed at construction, passing
 * along the stored activity and the clicked view.
 */
package com.milerex.tracker.android.circle.adapter;

import android.app.Activity;
import android.view.View;

import com.milerex.tracker.android.collection.CollectionDetailsActivity;

public final class CircleActivityClickListener implements View.OnClickListener {
    public final int id;
    public final Activity activity;

    public CircleActivityClickListener(Activity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        Activity activity = this.activity;
        switch (id) {
            case 0:
                // Only id 0 reaches the add-members handler. The activity is passed through as a
                // plain Activity, with no cast.
                CircleSettingsAdapter.TabViewHolder.onAddMembersClick(activity, view);
                return;
            default:
                // Every other id, negative ones included, lands here. The activity is cast to
                // CollectionDetailsActivity, so any other activity type throws ClassCastException
                // at click time.
                CollectionDetailsActivity.onShareButtonClick((CollectionDetailsActivity) activity, view);
                return;
        }
    }
}
