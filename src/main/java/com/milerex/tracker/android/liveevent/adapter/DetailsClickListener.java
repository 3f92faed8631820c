/*
 * Forwards a tap on a live event's details area to LiveEventItemBinder.onDetailsClicked. It
 * bundles the context, the EventListener, the detail model, the event's text and share strings, a
 * tag and a source string, all captured at bind time. It carries the same data as the action click
 * listener plus the listener and the source, and all of it is fixed at construction.
 */
package com.milerex.tracker.android.liveevent.adapter;

import android.content.Context;
import android.view.View;

import com.milerex.tracker.android.liveevent.listener.EventListener;
import com.milerex.tracker.android.liveevent.model.LiveEventModel;

public final class DetailsClickListener implements View.OnClickListener {
    public final Context context;
    public final EventListener listener;
    public final LiveEventModel.Response.DetailsModel details;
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
    public final String source;

    /**
     * Fifteen positional parameters, thirteen of them Strings, so passing two strings in the wrong
     * order is not caught by the compiler.
     */
    public DetailsClickListener(Context context, EventListener listener, LiveEventModel.Response.DetailsModel details, String eventTitle, String eventDate, String eventTime, String eventLocation, String eventUrl, String hostName, String imageUrl, String buttonText, String shareText, String shareUrl, String tag, String source) {
        this.context = context;
        this.listener = listener;
        this.details = details;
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
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        // Arguments are interleaved rather than in field order: context is fourth, listener sixth,
        // and source and the clicked view come last. Editing either side without the other
        // silently swaps same-typed Strings.
        LiveEventItemBinder.onDetailsClicked(this.details, this.eventTitle, this.eventDate, this.context, this.eventTime, this.listener, this.eventLocation, this.eventUrl, this.hostName, this.imageUrl, this.buttonText, this.shareText, this.shareUrl, this.tag, this.source, view);
    }
}
