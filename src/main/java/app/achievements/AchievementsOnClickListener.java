/*
 * Click handler for one achievements item: it keeps an adapter and that item's map, and on a click
 * passes both with the clicked view to AchievementsAdapter.onItemClick.
 */
package app.achievements;

import android.view.View;

import com.milerex.tracker.android.achievements.adapter.AchievementsAdapter;

import java.util.HashMap;

public final class AchievementsOnClickListener implements View.OnClickListener {
    public final AchievementsAdapter adapter;
    public final HashMap itemData;

    public AchievementsOnClickListener(AchievementsAdapter adapter, HashMap hashMap) {
        this.adapter = adapter;
        itemData = hashMap;
    }

    @Override
    public final void onClick(View view) {
        AchievementsAdapter.onItemClick(adapter, itemData, view);
    }
}
