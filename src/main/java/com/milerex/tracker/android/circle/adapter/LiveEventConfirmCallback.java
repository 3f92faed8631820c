/*
 * Holds everything the live-event entitlement handler needs and supplies it once the Boolean
 * result arrives. The adapter, the detail item and twelve strings are fixed at construction.
 * invoke unboxes the result and calls handleEntitlementResult with fifteen values in a fixed
 * order.
 */
package com.milerex.tracker.android.circle.adapter;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;

import kotlin.jvm.functions.Function1;

public final class LiveEventConfirmCallback implements Function1 {
    public final String value1;
    public final String value2;
    public final CircleLiveEventAdapter adapter;
    public final String value3;
    public final CircleDetailsModel.Response.Detail.Item item;
    public final String value4;
    public final String value5;
    public final String value6;
    public final String value7;
    public final String value8;
    public final String value9;
    public final String value10;
    public final String value11;
    public final String value12;

    /**
     * The constructor takes adapter and item first, then value1 to value12. The handler call
     * interleaves them instead: value1, value2, adapter, value3, item, then value4 onward. The
     * numbering therefore follows the handler's slots, not this constructor.
     */
    public LiveEventConfirmCallback(CircleLiveEventAdapter adapter, CircleDetailsModel.Response.Detail.Item item, String value1, String value2, String value3, String value4, String value5, String value6, String value7, String value8, String value9, String value10, String value11, String value12) {
        this.value1 = value1;
        this.value2 = value2;
        this.adapter = adapter;
        this.value3 = value3;
        this.item = item;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
    }

    @Override
    public final Object invoke(Object result) {
        // A null result throws NullPointerException on unboxing, so handleEntitlementResult is not
        // called.
        return CircleLiveEventAdapter.handleEntitlementResult(this.value1, this.value2, this.adapter, this.value3, this.item, this.value4, this.value5, this.value6, this.value7, this.value8, this.value9, this.value10, this.value11, this.value12, ((Boolean) result).booleanValue());
    }
}
