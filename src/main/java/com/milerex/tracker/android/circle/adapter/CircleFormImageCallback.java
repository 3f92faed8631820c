/*
 * One-argument callback over a single stored target. Id 0 treats the target as the form image
 * holder and passes the String argument to showSelectedImage. Any other id treats the target as
 * the media-player activity and passes the unboxed Boolean to toggleAutoCompleteAction.
 */
package com.milerex.tracker.android.circle.adapter;

import com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity;

import kotlin.jvm.functions.Function1;

public final class CircleFormImageCallback implements Function1 {
    public final int id;
    public final Object target;

    public CircleFormImageCallback(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                return CircleFormAdapter.ImageViewHolder.showSelectedImage((CircleFormAdapter.ImageViewHolder) this.target, (String) value);
            // Every nonzero id lands here, so the target must be that activity or the cast fails.
            default:
                return MediaPlayerSessionInProgressActivity.toggleAutoCompleteAction((MediaPlayerSessionInProgressActivity) this.target, ((Boolean) value).booleanValue());
        }
    }
}
