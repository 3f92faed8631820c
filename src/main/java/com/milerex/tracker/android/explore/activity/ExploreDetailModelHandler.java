/*
 * Callback that takes a loaded ExploreDetailModel and hands it, with the captured activity, to
 * ExploreDetailActivity.onExploreDetailLoaded, returning that method's result.
 */
package com.milerex.tracker.android.explore.activity;

import com.milerex.tracker.android.explore.model.ExploreDetailModel;

import kotlin.jvm.functions.Function1;

public final class ExploreDetailModelHandler implements Function1{

    public final ExploreDetailActivity activity;

    public ExploreDetailModelHandler(ExploreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        // The untyped argument is cast, so any non-null value that is not an ExploreDetailModel
        // throws ClassCastException here.
        return ExploreDetailActivity.onExploreDetailLoaded(this.activity, (ExploreDetailModel) p1);
    }

}
