/*
 * Callback binding a CircleRecyclerAdapter and four strings; each Boolean it receives is passed
 * with them, in the same order, to CircleRecyclerAdapter.onCircleToggle, and that method's result
 * is returned.
 */
package com.milerex.tracker.android.dashboard.adapter;

import kotlin.jvm.functions.Function1;

public final class CircleToggleFunction implements Function1 {
    public final CircleRecyclerAdapter adapter;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    /**
     * The strings keep their argument order, so first through fourth map positionally onto
     * onCircleToggle's parameters.
     */
    public CircleToggleFunction(CircleRecyclerAdapter circleRecyclerAdapter, String str, String str2, String str3, String str4) {
        this.adapter = circleRecyclerAdapter;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
    }

    @Override
    public final Object invoke(Object obj) {
        return CircleRecyclerAdapter.onCircleToggle(this.adapter, this.first, this.second, this.third, this.fourth, ((Boolean) obj).booleanValue());
    }
}
