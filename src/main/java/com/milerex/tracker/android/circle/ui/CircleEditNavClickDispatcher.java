/*
 * Click listener shared by three activities. The selector chosen at construction routes a click to
 * CircleEditDetailActivity.onBackClick, PlaylistDetailActivity.openSubscription or
 * ShareBadgeActivity.onBackClick.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.awards.specialeventdetails.ShareBadgeActivity;
import com.milerex.tracker.android.playlist.PlaylistDetailActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class CircleEditNavClickDispatcher implements View.OnClickListener {
    public final int $switch_field;
    /**
     * The target is typed only as AppCompatActivity, so the compiler cannot check the pairing.
     * Selector 0 needs a CircleEditDetailActivity, 1 needs a PlaylistDetailActivity, and anything
     * else needs a ShareBadgeActivity.
     */
    public final AppCompatActivity target;

    public CircleEditNavClickDispatcher(AppCompatActivity appCompatActivity, int switchField) {
        this.$switch_field = switchField;
        this.target = appCompatActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$switch_field) {
            case 0:
                CircleEditDetailActivity.onBackClick((CircleEditDetailActivity) this.target, view);
                return;
            case 1:
                PlaylistDetailActivity.openSubscription((PlaylistDetailActivity) this.target, view);
                return;
            default:
                ShareBadgeActivity.onBackClick((ShareBadgeActivity) this.target, view);
                return;
        }
    }
}
