/*
 * Builds a view model on request by calling ExploreNewFragment.createViewModel with the stored
 * fragment, calling it again on each invoke.
 */
package com.milerex.tracker.android.explore.fragment;

import kotlin.jvm.functions.Function0;

public final class ExploreNewSupplier implements Function0{

    public final ExploreNewFragment fragment;

    public ExploreNewSupplier(ExploreNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ExploreNewFragment.createViewModel(this.fragment);
    }

}
