/*
 * One class serves two activities and is selected by an integer. The activity is stored under the
 * shared base type and cast at click time.
 */
package com.milerex.tracker.android.friends;

import android.view.View;

import com.milerex.tracker.android.wisdomplaylist.WisdomEpisodeDetailActivity;

/**
 * Click listener shared by two activities: {@code kind} 0 forwards to
 * NewFriendsActivity, any other value to WisdomEpisodeDetailActivity.
 */
public final class DetailActivityClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The stored activity must match kind. For example, kind 0 needs a NewFriendsActivity;
     * otherwise the cast below throws ClassCastException on click.
     */
    public final androidx.appcompat.app.e_2 activity;

    public DetailActivityClickListener(androidx.appcompat.app.e_2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // For example, kind 0 goes to NewFriendsActivity, while kind 1 or -3 both fall to the
        // default branch.
        switch (kind) {
            case 0: NewFriendsActivity.onDetailClick((NewFriendsActivity) activity, view); break;
            default: WisdomEpisodeDetailActivity.onDetailClick((WisdomEpisodeDetailActivity) activity, view); break;
        }
    }
}
