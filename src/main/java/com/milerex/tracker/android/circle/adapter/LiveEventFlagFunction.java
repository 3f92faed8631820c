/*
 * Wraps CircleLiveEventAdapter.handleJoinResult as a Kotlin Function1 that takes a Boolean. Eleven
 * strings, the adapter and the live event item are captured at construction. They are replayed
 * with the incoming flag appended as the last argument.
 */
package com.milerex.tracker.android.circle.adapter;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;

import kotlin.jvm.functions.Function1;

public final class LiveEventFlagFunction implements Function1 {
    public final String id;
    public final CircleLiveEventAdapter adapter;
    public final String title;
    public final String subtitle;
    public final String body;
    public final String footer;
    public final String caption;
    public final CircleDetailsModel.Response.Detail.Item item;
    public final String tag;
    public final String note;
    public final String summary;
    public final String extra;
    public final String remark;

    /**
     * The parameter list mixes eleven String values, so the compiler cannot catch a swap. The
     * order must match the handler's signature exactly, with the adapter second and the item
     * eighth.
     */
    public LiveEventFlagFunction(String id, CircleLiveEventAdapter adapter, String title, String subtitle, String body, String footer, String caption, CircleDetailsModel.Response.Detail.Item item, String tag, String note, String summary, String extra, String remark) {
        this.id = id;
        this.adapter = adapter;
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.footer = footer;
        this.caption = caption;
        this.item = item;
        this.tag = tag;
        this.note = note;
        this.summary = summary;
        this.extra = extra;
        this.remark = remark;
    }

    @Override
    public final Object invoke(Object it) {
        // A null or non-Boolean argument fails at this cast or unboxing before the handler is
        // reached.
        boolean flag = ((Boolean) it).booleanValue();
        return CircleLiveEventAdapter.handleJoinResult(id, adapter, title, subtitle, body, footer, caption, item, tag, note, summary, extra, remark, flag);
    }
}
