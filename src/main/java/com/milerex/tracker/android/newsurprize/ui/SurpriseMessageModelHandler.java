/*
 * One-argument function that casts its argument to SurpriseMessageModel and passes it, with the
 * held activity, to SurpriseMessageActivity.onSurpriseSent, returning that method's result.
 */
package com.milerex.tracker.android.newsurprize.ui;

import com.milerex.tracker.android.newsurprize.model.SurpriseMessageModel;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class SurpriseMessageModelHandler implements Function1 {
    public final /* synthetic */ SurpriseMessageActivity activity;

    public /* synthetic */ SurpriseMessageModelHandler(SurpriseMessageActivity surpriseMessageActivity) {
        this.activity = surpriseMessageActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        // An argument of another type throws ClassCastException at this cast, while null passes
        // through unchanged.
        return SurpriseMessageActivity.onSurpriseSent(activity, (SurpriseMessageModel) p0);
    }
}
