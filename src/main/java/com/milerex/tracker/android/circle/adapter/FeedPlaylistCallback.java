/*
 * Callback that takes a Boolean result and passes it on, with the feed adapter and playlist
 * details captured at construction, to CircleFeedAdapter$getView$7.onEntitlementResult.
 */
package com.milerex.tracker.android.circle.adapter;

import com.milerex.tracker.android.circle.model.CircleFeedModel;

import kotlin.jvm.functions.Function1;

public final class FeedPlaylistCallback implements Function1 {
    public final CircleFeedAdapter adapter;
    public final CircleFeedModel.Response.TimelineModel.PlaylistDetailsModel model;

    public FeedPlaylistCallback(CircleFeedAdapter adapter, CircleFeedModel.Response.TimelineModel.PlaylistDetailsModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-Boolean argument throws ClassCastException here, while null passes the cast.
        return CircleFeedAdapter$getView$7.onEntitlementResult(adapter, model, ((Boolean) p1));
    }
}
