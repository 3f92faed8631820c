/*
 * Callback that turns a Boolean result into a call to
 * CircleFeedRecyclerAdapter$onBindViewHolder$7.openRoutineOrSubscription. It passes the recycler
 * adapter and playlist details stored at construction, then the Boolean.
 */
package com.milerex.tracker.android.circle.adapter;

import com.milerex.tracker.android.circle.model.CircleFeedModel;

import kotlin.jvm.functions.Function1;

public final class FeedRecyclerBindCallback implements Function1 {
    public final CircleFeedRecyclerAdapter adapter;
    public final CircleFeedModel.Response.TimelineModel.PlaylistDetailsModel model;

    public FeedRecyclerBindCallback(CircleFeedRecyclerAdapter adapter,
            CircleFeedModel.Response.TimelineModel.PlaylistDetailsModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final Object invoke(Object p1) {
        // A null argument passes the cast and reaches the handler as a null Boolean.
        return CircleFeedRecyclerAdapter$onBindViewHolder$7.openRoutineOrSubscription(this.adapter, this.model, ((Boolean) p1));
    }
}
