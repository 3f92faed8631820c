/*
 * Forwards view clicks to ChallengeAdapter.onRowClick, together with the progress map and adapter
 * captured at construction.
 */
package app.challenge;

import android.view.View;

import com.milerex.tracker.android.challenge.adapter.ChallengeAdapter;

import java.util.HashMap;

public final class ChallengeClickListener implements View.OnClickListener
{

    public final HashMap progressMap;
    public final ChallengeAdapter adapter;

    
    public ChallengeClickListener(HashMap progressMap, ChallengeAdapter adapter)
    {
        this.progressMap = progressMap;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view)
    {
        // The listener holds no other state, so every click reaches the same handler with the same
        // two references.
        ChallengeAdapter.onRowClick(progressMap, adapter, view);
    }
}
