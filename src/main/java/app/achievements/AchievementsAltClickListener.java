/*
 * Click handler for one achievements item: it holds an adapter and that item's map, and on a click
 * passes both with the clicked view to AchievementsAdapter.onItemAltClick.
 */
package app.achievements;

import android.view.View;

import com.milerex.tracker.android.achievements.adapter.AchievementsAdapter;

import java.util.HashMap;

public final class AchievementsAltClickListener implements View.OnClickListener {
    /**
     * The adapter and map are fixed when the listener is built, so each item needs its own
     * listener instance.
     */
    public final AchievementsAdapter adapter;
    public final HashMap itemData;

    public AchievementsAltClickListener(AchievementsAdapter adapter, HashMap hashMap) {
        this.adapter = adapter;
        itemData = hashMap;
    }

    @Override
    public final void onClick(View view) {
        AchievementsAdapter.onItemAltClick(adapter, itemData, view);
    }
}
