/*
 * Click listener that keeps a ChallengeAdapter and a map captured at creation and passes each
 * click, with its view, to ChallengeAdapter.rowItemClick.
 */
package app.listeners;

import android.view.View;

import com.milerex.tracker.android.achievements.adapter.ChallengeAdapter;

import java.util.HashMap;

public final class ChallengeBindClickListener implements View.OnClickListener {
    public final ChallengeAdapter adapter;
    public final HashMap map;

    public ChallengeBindClickListener(ChallengeAdapter challengeAdapter, HashMap hashMap) {
        this.adapter = challengeAdapter;
        this.map = hashMap;
    }

    @Override
    public final void onClick(View view) {
        ChallengeAdapter.rowItemClick(this.adapter, this.map, view);
    }
}
