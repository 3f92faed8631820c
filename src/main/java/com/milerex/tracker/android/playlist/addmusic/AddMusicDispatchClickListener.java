/*
 * Sends one click to one of two handlers, chosen by an int fixed at construction, so one listener
 * class serves both a SilentFragment and a WisdomEpisodeDetailActivity.
 */
package com.milerex.tracker.android.playlist.addmusic;

import android.view.View;

import com.milerex.tracker.android.wisdomplaylist.WisdomEpisodeDetailActivity;

// Shared click listener; type selects which target handles the click
public final class AddMusicDispatchClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public AddMusicDispatchClickListener(Object target, int type) {
        this.type=type; this.target=target;
    }

    @Override
    public final void onClick(View it) {
        // Only 0 selects the SilentFragment path, and any other value, such as 1 or -1, takes the
        // default. A target of the wrong class for its branch throws ClassCastException at the
        // cast.
        switch (type) {
            case 0:
                SilentFragment.decreaseCounter((SilentFragment) target, it);
                break;
            default:
                WisdomEpisodeDetailActivity.handleSetupListenersClick0((WisdomEpisodeDetailActivity) target, it);
                break;
        }
    }
}
