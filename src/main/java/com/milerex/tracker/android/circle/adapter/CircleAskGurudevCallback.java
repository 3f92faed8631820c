/*
 * A one-argument function bound to an adapter and a feed item. Each call casts its input to
 * Boolean and returns CircleAskGurudevAdapter.onAskResult for the adapter, the item and that flag.
 */
package com.milerex.tracker.android.circle.adapter;

import com.milerex.tracker.android.circle.model.GurudevFeedModel;

import kotlin.jvm.functions.Function1;

public final class CircleAskGurudevCallback implements Function1 {

    public final CircleAskGurudevAdapter adapter;

    public final GurudevFeedModel.Response.Item.ItemX item;

    public CircleAskGurudevCallback(CircleAskGurudevAdapter adapter, GurudevFeedModel.Response.Item.ItemX item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        return CircleAskGurudevAdapter.onAskResult(this.adapter, this.item, (Boolean) obj);
    }
}
