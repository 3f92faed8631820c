/*
 * Layout listener that forwards its four captured values, then the view and all eight bounds, to
 * WisdomEpisodeDetailActivity.handleStylePlayerControlsLayout.
 */
package com.milerex.tracker.android.wisdomplaylist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class EpisodeLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int offset;
    public final TextView textView;
    public final ViewGroup container;
    public final ViewGroup secondContainer;

    /**
     * The constructor takes offset third, but the call passes textView, container, offset,
     * secondContainer, so offset moves ahead of the second container.
     */
    public EpisodeLayoutChangeListener(TextView textView, ViewGroup viewGroup, int offset, ViewGroup secondViewGroup) {
        this.textView = textView;
        this.container = viewGroup;
        this.offset = offset;
        this.secondContainer = secondViewGroup;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        WisdomEpisodeDetailActivity.handleStylePlayerControlsLayout(this.textView, this.container, this.offset, this.secondContainer, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }
}
