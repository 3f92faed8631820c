/*
 * Click handler for one challenge item: it keeps a ChallengeAdapter and the item's map, and on a
 * click passes both with the clicked view to ChallengeAdapter.onItemClick.
 */
package app.achievements;

import android.view.View;

import com.milerex.tracker.android.achievements.adapter.ChallengeAdapter;

import java.util.HashMap;

public final class ChallengeClickListener implements View.OnClickListener {
    public final ChallengeAdapter adapter;
    public final HashMap itemData;

    public ChallengeClickListener(ChallengeAdapter adapter, HashMap hashMap) {
        this.adapter = adapter;
        itemData = hashMap;
    }

    @Override
    public final void onClick(View view) {
        ChallengeAdapter.onItemClick(adapter, itemData, view);
    }
}
