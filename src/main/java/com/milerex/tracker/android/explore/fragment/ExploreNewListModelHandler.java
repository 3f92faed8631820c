/*
 * Callback that receives an ExploreListModel response and passes it, with the stored fragment, to
 * ExploreNewFragment.handleExploreResponse, returning that method's result.
 */
package com.milerex.tracker.android.explore.fragment;

import com.milerex.tracker.android.explore.model.ExploreListModel;

import kotlin.jvm.functions.Function1;

public final class ExploreNewListModelHandler implements Function1{

    public final ExploreNewFragment fragment;

    public ExploreNewListModelHandler(ExploreNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // Any non-null argument that is not an ExploreListModel fails this cast.
        return ExploreNewFragment.handleExploreResponse(this.fragment, (ExploreListModel) p1);
    }

}
