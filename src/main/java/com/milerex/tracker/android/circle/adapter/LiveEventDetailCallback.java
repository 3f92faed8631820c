/*
 * Holds a live event's adapter, detail item and twelve strings. When a Boolean result arrives, it
 * hands all of them together to CircleLiveEventAdapter.onEventDetailsAccessChecked and returns
 * that method's result. Nothing is read or changed here. The values are stored once and passed on
 * in constructor order, with the Boolean appended last.
 */
package com.milerex.tracker.android.circle.adapter;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;

import kotlin.jvm.functions.Function1;

public final class LiveEventDetailCallback implements Function1 {
    public final String title;
    public final String subtitle;
    public final CircleLiveEventAdapter adapter;
    public final String label;
    public final CircleDetailsModel.Response.Detail.Item item;
    public final String date;
    public final String time;
    public final String location;
    public final String description;
    public final String url;
    public final String imageUrl;
    public final String category;
    public final String tag;
    public final String note;

    /**
     * The adapter comes third and the item fifth among the string parameters. Callers must keep
     * this exact order, because swapping two String arguments still compiles.
     */
    public LiveEventDetailCallback(String title, String subtitle, CircleLiveEventAdapter adapter, String label,
            CircleDetailsModel.Response.Detail.Item item, String date, String time, String location,
            String description, String url, String imageUrl, String category, String tag, String note) {
        this.title = title;
        this.subtitle = subtitle;
        this.adapter = adapter;
        this.label = label;
        this.item = item;
        this.date = date;
        this.time = time;
        this.location = location;
        this.description = description;
        this.url = url;
        this.imageUrl = imageUrl;
        this.category = category;
        this.tag = tag;
        this.note = note;
    }

    @Override
    public final Object invoke(Object p1) {
        // Arguments follow the constructor's order, so each string arrives in the slot it was
        // given in.
        return CircleLiveEventAdapter.onEventDetailsAccessChecked(this.title, this.subtitle, this.adapter, this.label, this.item, this.date, this.time, this.location, this.description, this.url, this.imageUrl, this.category, this.tag, this.note, ((Boolean) p1));
    }
}
