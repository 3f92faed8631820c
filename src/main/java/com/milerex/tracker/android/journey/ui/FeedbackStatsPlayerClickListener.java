/*
 * Click listener with three branches by kind: 0 calls JourneyFeedbackActivity.skipClick, 1 calls
 * StatsActivity.openSeeAll, and any other value works on a player view reached through the
 * target's this$0$ field.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;

import com.milerex.tracker.android.statics.StatsActivity;

public final class FeedbackStatsPlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FeedbackStatsPlayerClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                JourneyFeedbackActivity.skipClick((JourneyFeedbackActivity) this.target, view);
                return;
            case 1:
                StatsActivity.openSeeAll((StatsActivity) this.target, view);
                return;
            default:
                // Clears text track overrides and closes the settings popup.
                androidx.media3.ui.c playerView = ((androidx.media3.ui.c.j_2) this.target).this$0$;
                // U0 can be null, so the update runs only when a player exists and reports command
                // 29 as available; otherwise the click does nothing and the popup stays open.
                Player player = playerView.U0;
                if (player != null && player.isCommandAvailable(29)) {
                    TrackSelectionParameters trackSelectionParameters = playerView.U0.getTrackSelectionParameters();
                    // The new parameters are built with buildUpon from the player's current ones,
                    // so every setting not named on this line is kept as it was.
                    playerView.U0.setTrackSelectionParameters(trackSelectionParameters.buildUpon().clearOverridesOfType(3).setIgnoredTextSelectionFlags(-3).setPreferredTextLanguage(null).setPreferredTextRoleFlags(0).build());
                    // dismiss is reached only on the success path, after the new parameters have
                    // been set.
                    playerView.V.dismiss();
                    return;
                }
                return;
        }
    }
}
