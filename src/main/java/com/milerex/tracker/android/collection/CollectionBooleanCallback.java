/*
 * Adapts CollectionDetailsActivity.onEntitlementResult to a Kotlin Function1: invoke casts its
 * argument to Boolean and passes it with the captured activity, returning that method's result
 * unchanged.
 */
package com.milerex.tracker.android.collection;

import kotlin.jvm.functions.Function1;

public final class CollectionBooleanCallback implements Function1 {
    public final CollectionDetailsActivity activity;

    public CollectionBooleanCallback(CollectionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        return CollectionDetailsActivity.onEntitlementResult(activity, (Boolean) object);
    }
}
