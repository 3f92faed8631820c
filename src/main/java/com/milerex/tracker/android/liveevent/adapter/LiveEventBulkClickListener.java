/*
 * Click listener that captures a details model, a label, an adapter and ten further strings. On
 * each click it passes all of them, with the clicked View, to LiveEventDataAdapter.onItemClick.
 */
package com.milerex.tracker.android.liveevent.adapter;

import android.view.View;

import com.milerex.tracker.android.liveevent.model.LiveEventModel;

public final class LiveEventBulkClickListener implements View.OnClickListener {
    public final LiveEventModel.Response.DetailsModel details;
    public final String label;
    public final LiveEventDataAdapter adapter;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;
    public final String sixthText;
    public final String seventhText;
    public final String eighthText;
    public final String ninthText;
    public final String tenthText;

    /**
     * Constructor and call share one order: details, label, adapter, then firstText to tenthText.
     * All strings are positional, so a swapped pair at a construction site still compiles but
     * reaches onItemClick in the wrong slots.
     */
    public LiveEventBulkClickListener(LiveEventModel.Response.DetailsModel details, String label, LiveEventDataAdapter adapter, String firstText, String secondText, String thirdText, String fourthText, String fifthText, String sixthText, String seventhText, String eighthText, String ninthText, String tenthText) {
        this.details = details;
        this.label = label;
        this.adapter = adapter;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
    }

    @Override
    public final void onClick(View view) {
        // Unlike LiveEventBulkBooleanHandler, details comes first here, and the View is appended
        // after every captured value.
        LiveEventDataAdapter.onItemClick(details, label, adapter, firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, ninthText, tenthText, view);
    }
}
