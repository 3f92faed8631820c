/*
 * Shared click listener for three screens. The selector decides whether a click goes to
 * CircleEditDetailActivity.onDeleteCircleClick, NewMe_Tab.onAddSessionClick or a
 * WisdomEpisodeDetailActivity handler.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.feeds.NewMe_Tab;
import com.milerex.tracker.android.wisdomplaylist.WisdomEpisodeDetailActivity;

public final class CircleEditClickDispatcher implements View.OnClickListener {
    public final int $switch_field;
    /**
     * The target is held as Object, and its real type must match the selector. Each case casts it,
     * so a mismatch throws ClassCastException on click.
     */
    public final Object target;

    public CircleEditClickDispatcher(Object obj, int switchField) {
        this.$switch_field = switchField;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$switch_field) {
            case 0:
                CircleEditDetailActivity.onDeleteCircleClick((CircleEditDetailActivity) this.target, view);
                return;
            case 1:
                NewMe_Tab.onAddSessionClick((NewMe_Tab) this.target, view);
                return;
            default:
                WisdomEpisodeDetailActivity.handleSetupListenersClick7((WisdomEpisodeDetailActivity) this.target, view);
                return;
        }
    }
}
