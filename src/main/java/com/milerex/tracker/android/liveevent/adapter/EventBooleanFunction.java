/*
 * Acts as the Boolean result callback for an event flow and routes the result to
 * LiveEventItemBinder.onEventResult. It passes the context, the EventListener, the detail model,
 * the event id and the display and share strings captured at construction. Compared with the
 * action result function, it also carries the listener and event id. Whatever the helper returns
 * becomes the result of invoke.
 */
package com.milerex.tracker.android.liveevent.adapter;

import android.content.Context;

import com.milerex.tracker.android.liveevent.listener.EventListener;
import com.milerex.tracker.android.liveevent.model.LiveEventModel;

import kotlin.jvm.functions.Function1;

public final class EventBooleanFunction implements Function1 {
    public final Context context;
    public final EventListener listener;
    public final LiveEventModel.Response.DetailsModel model;
    public final String eventId;
    public final String eventTitle;
    public final String eventDate;
    public final String eventTime;
    public final String eventLocation;
    public final String eventUrl;
    public final String hostName;
    public final String imageUrl;
    public final String buttonText;
    public final String shareText;
    public final String shareUrl;
    public final String tag;

    /**
     * The event id follows the model here, but it is the first argument in the helper call, so the
     * two orders must be kept apart when adding fields.
     */
    public EventBooleanFunction(Context context, EventListener listener, LiveEventModel.Response.DetailsModel model, String eventId, String eventTitle, String eventDate, String eventTime, String eventLocation, String eventUrl, String hostName, String imageUrl, String buttonText, String shareText, String shareUrl, String tag) {
        this.context = context;
        this.listener = listener;
        this.model = model;
        this.eventId = eventId;
        this.eventTitle = eventTitle;
        this.eventDate = eventDate;
        this.eventTime = eventTime;
        this.eventLocation = eventLocation;
        this.eventUrl = eventUrl;
        this.hostName = hostName;
        this.imageUrl = imageUrl;
        this.buttonText = buttonText;
        this.shareText = shareText;
        this.shareUrl = shareUrl;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // when unboxed.
        boolean boolValue = ((Boolean) obj).booleanValue();
        // The id goes first and the Boolean last, with context third and listener sixth. Since
        // most arguments are Strings, a misplaced one compiles but passes the wrong text.
        return LiveEventItemBinder.onEventResult(this.eventId, this.eventTitle, this.context, this.model, this.eventDate, this.listener, this.eventTime, this.eventLocation, this.eventUrl, this.hostName, this.imageUrl, this.buttonText, this.shareText, this.shareUrl, this.tag, boolValue);
    }
}
