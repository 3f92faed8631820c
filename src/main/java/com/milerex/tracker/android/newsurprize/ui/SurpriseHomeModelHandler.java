/*
 * One-argument function that casts its argument to SurpriseListModel and passes it, with the held
 * activity, to SurpriseHomeActivity.onSurpriseListLoaded, returning that method's result.
 */
package com.milerex.tracker.android.newsurprize.ui;

import com.milerex.tracker.android.newsurprize.model.SurpriseListModel;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class SurpriseHomeModelHandler implements Function1 {
    public final /* synthetic */ SurpriseHomeActivity activity;

    public /* synthetic */ SurpriseHomeModelHandler(SurpriseHomeActivity surpriseHomeActivity) {
        this.activity = surpriseHomeActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        // An argument of another type throws ClassCastException at this cast, while null passes
        // through.
        return SurpriseHomeActivity.onSurpriseListLoaded(activity, (SurpriseListModel) p0);
    }
}
