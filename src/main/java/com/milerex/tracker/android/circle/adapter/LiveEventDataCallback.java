/*
 * A one-argument function that captures an event id, its CircleLiveEventAdapter, a detail item and
 * ten more strings. Each call casts its argument to Boolean, forwards all thirteen captured values
 * plus that flag to CircleLiveEventAdapter.onJoinResult and returns its result.
 */
package com.milerex.tracker.android.circle.adapter;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;

import kotlin.jvm.functions.Function1;

public final class LiveEventDataCallback implements Function1 {

    public final String eventId;

    public final CircleLiveEventAdapter adapter;

    public final String title;

    public final String subtitle;

    public final String date;

    public final String time;

    public final String duration;

    /**
     * The item sits between duration and imageUrl in both the constructor and the call, so the
     * positional order of the two must stay the same.
     */
    public final CircleDetailsModel.Response.Detail.Item item;

    public final String imageUrl;

    public final String link;

    public final String hostName;

    public final String description;

    public final String type;

    public LiveEventDataCallback(String eventId, CircleLiveEventAdapter adapter, String title, String subtitle, String date, String time, String duration, CircleDetailsModel.Response.Detail.Item item, String imageUrl, String link, String hostName, String description, String type) {
        this.eventId = eventId;
        this.adapter = adapter;
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
        this.time = time;
        this.duration = duration;
        this.item = item;
        this.imageUrl = imageUrl;
        this.link = link;
        this.hostName = hostName;
        this.description = description;
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        // The flag is the last argument, and the thirteen fields come before it in constructor
        // order.
        return CircleLiveEventAdapter.onJoinResult(this.eventId, this.adapter, this.title, this.subtitle, this.date, this.time, this.duration, this.item, this.imageUrl, this.link, this.hostName, this.description, this.type, (Boolean) obj);
    }
}
