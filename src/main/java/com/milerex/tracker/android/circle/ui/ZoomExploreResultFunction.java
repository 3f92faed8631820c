/*
 * Function1 dispatcher over three callbacks: the kind fixed at construction picks the live event
 * repeat content handler, StripeApiRepository.K with a Result, or the explore fragment's
 * data-changed handler, each given the stored target first.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.ZoomRepeatContentModel;
import com.milerex.tracker.android.explore.fragment.ExploreNewFragment;
import com.milerex.tracker.android.explore.model.ExploreListModel;
import com.stripe.android.networking.StripeApiRepository;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class ZoomExploreResultFunction implements Function1 {
    public final int kind;
    public final Object target;

    public ZoomExploreResultFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every kind other than 0 and 1, for example 2, reaches the explore branch, so the target
        // must then be an ExploreNewFragment; invoke returns the handler's result unchanged.
        switch (this.kind) {
            case 0:
                return ZoomLiveEventCreateActivity.onRepeatContentLoaded((ZoomLiveEventCreateActivity) this.target, (ZoomRepeatContentModel) obj);
            case 1:
                return StripeApiRepository.K((StripeApiRepository) this.target, (Result) obj);
            default:
                return ExploreNewFragment.onExploreDataChanged((ExploreNewFragment) this.target, (ExploreListModel) obj);
        }
    }
}
