/*
 * Presents NewExploreFragment$loadData$1.processDetail as a Kotlin Function1, holding the fragment
 * that every call supplies as its first argument.
 */
package com.milerex.tracker.android.explore;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class ExploreDetailFunction implements Function1 {

    public final NewExploreFragment fragment;

    public ExploreDetailFunction(NewExploreFragment newExploreFragment) {
        this.fragment = newExploreFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Detail, or the cast throws; the value processDetail returns
        // passes straight back to the caller.
        return NewExploreFragment$loadData$1.processDetail(this.fragment, (Models.ExplorerNewModel.Response.Category.Detail) obj);
    }
}
