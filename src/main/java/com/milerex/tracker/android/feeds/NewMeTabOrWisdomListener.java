/*
 * Click listener shared by a tab and an episode detail activity. The target is stored as Object
 * and cast per click by kind, so kind 0 must come with a NewMe_Tab.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

import com.milerex.tracker.android.wisdomplaylist.WisdomEpisodeDetailActivity;

public final class NewMeTabOrWisdomListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;

    public NewMeTabOrWisdomListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // kind selects which target type this listener is bound to
        switch (kind) {
            case 0:
                NewMe_Tab.onMyNotesClick((NewMe_Tab) target, v);
                break;
            // Every other kind requires a WisdomEpisodeDetailActivity target, or the cast throws
            // ClassCastException.
            default:
                WisdomEpisodeDetailActivity.handleSetupListenersClick4((WisdomEpisodeDetailActivity) target, v);
                break;
        }
    }
}
