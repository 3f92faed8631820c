/*
 * Routes a click to one of three static handlers by type code, casting the stored target to the
 * class that handler needs. Type 0 reaches the circle edit pager handler, type 1 the NewMe_Tab
 * dialog handler, and any other value the episode detail back handler.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.feeds.NewMe_Tab;
import com.milerex.tracker.android.wisdomplaylist.WisdomEpisodeDetailActivity;

public final class CircleEditClickListener implements View.OnClickListener {
    // Selects which click handler runs
    public final int type;
    public final Object target;

    public CircleEditClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target is an Object, so the compiler cannot check that it matches the type code; a
        // mismatch shows up as ClassCastException on click.
        switch (type) {
            case 0:
                CircleEditDetailActivity.onPagerClick((CircleEditDetailActivity) target, view);
                return;
            case 1:
                NewMe_Tab.onWrappingDialogClick((NewMe_Tab) target, view);
                return;
            default:
                WisdomEpisodeDetailActivity.onBackClick((WisdomEpisodeDetailActivity) target, view);
                return;
        }
    }
}
