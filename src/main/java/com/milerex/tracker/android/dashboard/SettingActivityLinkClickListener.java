/*
 * Click listener joining a follow-us link model to the settings activity; each click sends the
 * link, the activity and the view to a static settings helper for another social account.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.utils.Models$FollowUsLink;

public final class SettingActivityLinkClickListener implements View.OnClickListener {
    public final Models$FollowUsLink followUsLink;
    public final SettingActivity settingActivity;

    public SettingActivityLinkClickListener(Models$FollowUsLink followUsLink, SettingActivity settingActivity) {
        this.followUsLink = followUsLink;
        this.settingActivity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The link instance is shared with the caller rather than copied, so the helper sees its
        // current contents.
        SettingActivity.lambda$instagramAccount$1(this.followUsLink, this.settingActivity, view);
    }
}
