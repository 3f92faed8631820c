/*
 * Turns a tap on a live event item's action view into a call to
 * LiveEventItemBinder.onActionClicked. It passes the detail model, the context and the display and
 * share strings captured at bind time, plus the clicked view. All fields are final and set once,
 * so the listener keeps the values it was built with, and rebinding changed data needs a new
 * instance.
 */
package com.milerex.tracker.android.liveevent.adapter;

import android.content.Context;
import android.view.View;

import com.milerex.tracker.android.liveevent.model.LiveEventModel;

public final class ActionClickListener implements View.OnClickListener {
    public final Context context;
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

    public ActionClickListener(Context context, LiveEventModel.Response.DetailsModel details, String eventTitle, String eventDate, String eventTime, String eventLocation, String eventUrl, String hostName, String imageUrl, String buttonText, String shareText, String shareUrl, String tag) {
        this.context = context;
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
    }

    @Override
    public final void onClick(View view) {
        // The context sits third, after the title, and the clicked view is last, matching the
        // helper's parameter order rather than the field order.
        LiveEventItemBinder.onActionClicked(this.details, this.eventTitle, this.context, this.eventDate, this.eventTime, this.eventLocation, this.eventUrl, this.hostName, this.imageUrl, this.buttonText, this.shareText, this.shareUrl, this.tag, view);
    }
}
