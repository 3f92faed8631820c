/*
 * One click listener class serves five targets, selected by kind. On click the target is cast to
 * the type the chosen branch needs: close on the join-circle screen, music search on the surprise
 * message screen, play on the routine screen, collapsing the stats bottom sheet, or, for any other
 * kind, a media view toggle.
 */
package com.milerex.tracker.android.circle.joinCircle;

import android.view.KeyEvent;
import android.view.View;

import com.milerex.tracker.android.newsurprize.ui.SurpriseMessageActivity;
import com.milerex.tracker.android.routine.RoutineDetailsActivity;
import com.milerex.tracker.android.statics.StatsActivity;

public final class JoinCircleOnClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * KeyEvent.Callback is a common supertype of Activity and View, so this one field can hold
     * both the activities and the media view.
     */
    public final KeyEvent.Callback target;

    public JoinCircleOnClickListener(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        // A target of the wrong type for its kind throws ClassCastException only when the click
        // happens.
        switch (this.kind) {
            case 0:
                JoinCircleActivity.onCloseClick((JoinCircleActivity) this.target, view);
                break;
            case 1:
                SurpriseMessageActivity.onSearchMusicClick((SurpriseMessageActivity) this.target, view);
                break;
            case 2:
                RoutineDetailsActivity.onPlayClicked((RoutineDetailsActivity) this.target, view);
                break;
            case 3:
                StatsActivity.collapseBottomSheet((StatsActivity) this.target, view);
                break;
            default:
                // Toggles the media view's flag to its opposite state.
                androidx.media3.ui.c mediaView = (androidx.media3.ui.c) this.target;
                mediaView.o(!mediaView.W0);
                break;
        }
    }
}
