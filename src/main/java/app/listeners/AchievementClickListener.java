/*
 * Click listener that holds an AchievementsAdapter and a map captured at creation and forwards
 * each click, with the clicked view, to AchievementsAdapter.rowItemClick.
 */
package app.listeners;

import android.view.View;

import com.milerex.tracker.android.achievements.adapter.AchievementsAdapter;

import java.util.HashMap;

public final class AchievementClickListener implements View.OnClickListener {
    public final AchievementsAdapter adapter;
    public final HashMap map;

    public AchievementClickListener(AchievementsAdapter achievementsAdapter, HashMap hashMap) {
        this.adapter = achievementsAdapter;
        this.map = hashMap;
    }

    @Override
    public final void onClick(View view) {
        AchievementsAdapter.rowItemClick(this.adapter, this.map, view);
    }
}
