/*
 * Click listener that keeps a ChallengeAdapter and a map captured at creation and passes each
 * click, with its view, to ChallengeAdapter.shareIconClick.
 */
package app.listeners;

import android.view.View;

import com.milerex.tracker.android.achievements.adapter.ChallengeAdapter;

import java.util.HashMap;

public final class ChallengeOtherClickListener implements View.OnClickListener {
    public final ChallengeAdapter adapter;
    public final HashMap map;

    public ChallengeOtherClickListener(ChallengeAdapter challengeAdapter, HashMap hashMap) {
        this.adapter = challengeAdapter;
        this.map = hashMap;
    }

    @Override
    public final void onClick(View view) {
        ChallengeAdapter.shareIconClick(this.adapter, this.map, view);
    }
}
