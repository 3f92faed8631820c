/*
 * Click listener shared by two adapters. The variant picks the handler and decides how the two
 * untyped slots, first and second, are cast.
 */
package com.milerex.tracker.android.explore.adapter;

import android.view.View;

import com.milerex.tracker.android.explore.model.ExploreListModel;
import com.milerex.tracker.android.leaderboard.OthersAdapter;
import com.milerex.tracker.android.utils.Models$LeaderboardItem;

public final class ItemClickDispatchListener implements View.OnClickListener {
    // Selects which adapter's click handler is used.
    public final int variant;
    public final Object first;
    public final Object second;

    public ItemClickDispatchListener(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Variant 0 expects first to be a section model and second to be the
        // ExploreJourneyAdapter. Any other variant reverses the roles: first is the OthersAdapter
        // and second is a leaderboard item. The objects must be supplied in the order the variant
        // expects, or the casts throw ClassCastException.
        switch (this.variant) {
            case 0:
                ExploreJourneyAdapter.onItemClicked((ExploreListModel.Response.ItemsModel.SectionModel) this.first, (ExploreJourneyAdapter) this.second, view);
                return;
            default:
                OthersAdapter.handleItemClick((OthersAdapter) this.first, (Models$LeaderboardItem) this.second, view);
                return;
        }
    }
}
