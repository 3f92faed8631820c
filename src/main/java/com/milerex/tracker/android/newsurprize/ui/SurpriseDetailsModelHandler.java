/*
 * One-argument function that casts its argument to SurpriseDetailsModel and passes it, with the
 * held activity, to SurpriseDetailsActivity.onSurpriseDetailsLoaded, returning that method's
 * result.
 */
package com.milerex.tracker.android.newsurprize.ui;

import com.milerex.tracker.android.newsurprize.model.SurpriseDetailsModel;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class SurpriseDetailsModelHandler implements Function1 {
    public final /* synthetic */ SurpriseDetailsActivity activity;

    public /* synthetic */ SurpriseDetailsModelHandler(SurpriseDetailsActivity surpriseDetailsActivity) {
        this.activity = surpriseDetailsActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        // An argument of another type throws ClassCastException at this cast, while null passes
        // through unchanged.
        return SurpriseDetailsActivity.onSurpriseDetailsLoaded(activity, (SurpriseDetailsModel) p0);
    }
}
