/*
 * Kotlin one-argument function that captures eleven strings, an adapter and a details model. When
 * invoked with a Boolean, it forwards all thirteen captured values plus that Boolean to
 * LiveEventDataAdapter.onItemResult in a fixed order and returns that call's result.
 */
package com.milerex.tracker.android.liveevent.adapter;

import com.milerex.tracker.android.liveevent.model.LiveEventModel;

import kotlin.jvm.functions.Function1;

public final class LiveEventBulkBooleanHandler implements Function1 {
    public final String firstText;
    public final LiveEventDataAdapter adapter;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;
    public final String sixthText;
    public final LiveEventModel.Response.DetailsModel details;
    public final String seventhText;
    public final String eighthText;
    public final String ninthText;
    public final String tenthText;
    public final String eleventhText;

    /**
     * Constructor order matches the argument order used in invoke, with adapter second and details
     * eighth. The strings are positional, so swapping two of them at a construction site still
     * compiles but passes the wrong text to onItemResult.
     */
    public LiveEventBulkBooleanHandler(String firstText, LiveEventDataAdapter adapter, String secondText, String thirdText, String fourthText, String fifthText, String sixthText, LiveEventModel.Response.DetailsModel details, String seventhText, String eighthText, String ninthText, String tenthText, String eleventhText) {
        this.firstText = firstText;
        this.adapter = adapter;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.details = details;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Boolean cast throws ClassCastException on any other type, while a null argument
        // passes through unchanged.
        return LiveEventDataAdapter.onItemResult(firstText, adapter, secondText, thirdText, fourthText, fifthText, sixthText, details, seventhText, eighthText, ninthText, tenthText, eleventhText, (Boolean) obj);
    }
}
