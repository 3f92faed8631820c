/*
 * Shared click listener serving five unrelated screens: the int kind picks which static handler
 * gets the click, and target is cast to the type that handler expects. Kinds 0 through 3 forward
 * the clicked view to a meditation fragment, a journey feedback screen, a surprise message screen
 * or a stats screen. Any other kind runs inline media player code.
 */
package com.milerex.tracker.android.explore;

import android.content.res.Resources;
import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Util;
import androidx.media3.ui.PlayerControlView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.journey.ui.JourneyFeedbackActivity;
import com.milerex.tracker.android.newsurprize.ui.SurpriseMessageActivity;
import com.milerex.tracker.android.statics.StatsActivity;

/**
 * Sends the click to one of five handlers, chosen by {@code kind}.
 */
public final class FiveWayClickDispatcher implements View.OnClickListener {

    /**
     * Picks the branch in onClick; every value other than 0 to 3, negatives included, falls into
     * the default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the branch chosen by kind, or the cast in onClick throws
     * ClassCastException.
     */
    public final Object target;

    public FiveWayClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    NewGuidedMeditationFragment.refreshOnClick((NewGuidedMeditationFragment) target, view);
                    return;
                }
            case 1:
                {
                    JourneyFeedbackActivity.thumbsUpClick((JourneyFeedbackActivity) target, view);
                    return;
                }
            case 2:
                {
                    SurpriseMessageActivity.onSendClick((SurpriseMessageActivity) target, view);
                    return;
                }
            case 3:
                {
                    StatsActivity.openSubscriptionFromUnlock((StatsActivity) target, view);
                    return;
                }
            default:
                {
                    // Resets the audio track selection to automatic and closes the settings window.
                    PlayerControlView.b_2 source = (PlayerControlView.b_2) target;
                    PlayerControlView control = source.this$0$;
                    Player player = control.U0;
                    // Skipped entirely when the control has no player or the player does not
                    // report command 29 as available, so nothing is changed or dismissed then.
                    if (player != null && player.isCommandAvailable(29)) {
                        TrackSelectionParameters parameters =
                                control.U0.getTrackSelectionParameters();
                        Player castNonNull =
                                Util.castNonNull(control.U0);
                        // Builds on the current parameters, so only the overrides for track type 1
                        // are removed and that type is enabled again; other settings are kept.
                        castNonNull.setTrackSelectionParameters(parameters
                                .buildUpon()
                                .clearOverridesOfType(1)
                                .setTrackTypeDisabled(1, false)
                                .build());
                        PlayerControlView.h_2 textHolder = control.Q;
                        Resources resources = control.getResources();
                        int selectionLabel = R.string.exo_track_selection_auto;
                        // Slot 1 of the holder's text array is overwritten with the auto selection
                        // label.
                        String[] texts = textHolder.t0;
                        texts[1] = resources.getString(selectionLabel);
                        // Runs only after the parameters and label are updated.
                        control.V.dismiss();
                    }
                    return;
                }
        }
    }
}
