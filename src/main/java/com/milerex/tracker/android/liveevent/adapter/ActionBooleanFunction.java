/*
 * Adapts a Boolean result callback into a call to LiveEventItemBinder.onActionResult. The context,
 * detail model, the event's display and share strings, and a tag are captured at bind time. The
 * caller supplies only the Boolean, which is unboxed and passed last, so one instance always
 * reports for the same event.
 */
package com.milerex.tracker.android.liveevent.adapter;

import android.content.Context;

import com.milerex.tracker.android.liveevent.model.LiveEventModel;

import kotlin.jvm.functions.Function1;

public final class ActionBooleanFunction implements Function1 {
    public final Context context;
    public final String eventTitle;
    public final String eventDate;
    public final String eventTime;
    public final String eventLocation;
    public final String eventUrl;
    public final LiveEventModel.Response.DetailsModel model;
    public final String hostName;
    public final String imageUrl;
    public final String buttonText;
    public final String shareText;
    public final String shareUrl;
    public final String tag;

    /**
     * The constructor takes context, then model, then the strings, which differs from the helper's
     * argument order, so callers must follow this signature.
     */
    public ActionBooleanFunction(Context context, LiveEventModel.Response.DetailsModel model, String eventTitle, String eventDate, String eventTime, String eventLocation, String eventUrl, String hostName, String imageUrl, String buttonText, String shareText, String shareUrl, String tag) {
        this.context = context;
        this.eventTitle = eventTitle;
        this.eventDate = eventDate;
        this.eventTime = eventTime;
        this.eventLocation = eventLocation;
        this.eventUrl = eventUrl;
        this.model = model;
        this.hostName = hostName;
        this.imageUrl = imageUrl;
        this.buttonText = buttonText;
        this.shareText = shareText;
        this.shareUrl = shareUrl;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean: another type throws ClassCastException, and
        // null throws NullPointerException when unboxed.
        boolean boolValue = ((Boolean) obj).booleanValue();
        // Title comes before context, and the model comes after the host name. Because most
        // arguments are Strings, a swapped position would still compile but deliver the wrong
        // text.
        return LiveEventItemBinder.onActionResult(this.eventTitle, this.context, this.eventDate, this.eventTime, this.eventLocation, this.eventUrl, this.hostName, this.model, this.imageUrl, this.buttonText, this.shareText, this.shareUrl, this.tag, boolValue);
    }
}
