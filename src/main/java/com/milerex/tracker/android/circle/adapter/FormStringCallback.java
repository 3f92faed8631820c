/*
 * Callback that casts its argument to String and returns the result of
 * CircleFormAdapter.ImageViewHolder.onStringResult for the captured view holder.
 */
package com.milerex.tracker.android.circle.adapter;

import kotlin.jvm.functions.Function1;

public final class FormStringCallback implements Function1 {
    public final CircleFormAdapter.ImageViewHolder holder;

    public FormStringCallback(CircleFormAdapter.ImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object p1) {
        return CircleFormAdapter.ImageViewHolder.onStringResult(this.holder, ((String) p1));
    }
}
