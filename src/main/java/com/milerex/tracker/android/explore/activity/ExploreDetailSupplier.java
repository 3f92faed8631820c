/*
 * Produces a view model on request by calling ExploreDetailActivity.createViewModel with the
 * stored activity, calling it again on every invoke.
 */
package com.milerex.tracker.android.explore.activity;

import kotlin.jvm.functions.Function0;

public final class ExploreDetailSupplier implements Function0{

    public final ExploreDetailActivity activity;

    public ExploreDetailSupplier(ExploreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return ExploreDetailActivity.createViewModel(this.activity);
    }

}
