/*
 * One-argument function whose target is picked by id, and it returns the handler's result
 * unchanged. Id 0 unboxes the argument as a Boolean and passes it with the stored adapter and feed
 * item to onEntitlementResult. Every other id treats the argument as a RecyclerView and passes it
 * with the stored activity and second object to renderTimerRecycler.
 */
package com.milerex.tracker.android.circle.adapter;

import androidx.compose.runtime.e5_2;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.circle.model.GurudevFeedModel;
import com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity;

import kotlin.jvm.functions.Function1;

public final class CircleDispatchFunction implements Function1 {
    public final int id;
    public final Object first;
    public final Object second;

    public CircleDispatchFunction(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                // A null argument throws NullPointerException on unboxing, and a non-Boolean
                // argument throws ClassCastException, before the handler runs.
                return CircleAskGurudevAdapter.onEntitlementResult((CircleAskGurudevAdapter) this.first, (GurudevFeedModel.Response.Item.ItemX) this.second, ((Boolean) value).booleanValue());
            default:
                return MediaPlayerSessionInProgressActivity.renderTimerRecycler((MediaPlayerSessionInProgressActivity) this.first, (e5_2) this.second, (RecyclerView) value);
        }
    }
}
