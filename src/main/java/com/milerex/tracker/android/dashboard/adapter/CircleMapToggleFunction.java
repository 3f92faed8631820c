/*
 * Callback binding a CircleRecyclerAdapter to one HashMap item; each Boolean it receives goes with
 * both to CircleRecyclerAdapter.onItemToggle, whose result it returns.
 */
package com.milerex.tracker.android.dashboard.adapter;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class CircleMapToggleFunction implements Function1 {
    public final CircleRecyclerAdapter adapter;
    public final HashMap item;

    public CircleMapToggleFunction(CircleRecyclerAdapter circleRecyclerAdapter, HashMap hashMap) {
        this.adapter = circleRecyclerAdapter;
        this.item = hashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails on unboxing with NullPointerException.
        return CircleRecyclerAdapter.onItemToggle(this.adapter, this.item, ((Boolean) obj).booleanValue());
    }
}
