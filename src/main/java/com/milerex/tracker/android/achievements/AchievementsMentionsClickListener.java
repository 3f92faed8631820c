package com.milerex.tracker.android.achievements;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.milerex.tracker.android.circle.ui.SendNudgeActivity;
import com.milerex.tracker.android.group.ui.activity.GroupFeedActivity;
import com.milerex.tracker.android.livesession.ui.VideoSessionActivity;

/**
 * Click listener spanning four screens. The kind selects which static handler runs. The stored
 * AppCompatActivity is cast to that handler's screen type, so the activity passed at construction
 * must match the kind or the click throws ClassCastException.
 */
public final class AchievementsMentionsClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects an AchievementsActivity and routes through
                // AchievementsActivity$getSpecialMentions$1$1.openInfoDetails.
                AchievementsActivity$getSpecialMentions$1$1.openInfoDetails((AchievementsActivity) this.activity, view);
                return;
            case 1:
                // Kind 1 expects a SendNudgeActivity and calls onSendClick.
                SendNudgeActivity.onSendClick((SendNudgeActivity) this.activity, view);
                return;
            case 2:
                // Kind 2 expects a GroupFeedActivity and calls onAdminWidgetsClicked.
                GroupFeedActivity.onAdminWidgetsClicked((GroupFeedActivity) this.activity, view);
                return;
            default:
                // Every other kind expects a VideoSessionActivity and calls
                // onEnterFullScreenClick.
                VideoSessionActivity.onEnterFullScreenClick((VideoSessionActivity) this.activity, view);
                return;
        }
    }

    public AchievementsMentionsClickListener(AppCompatActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }
}
