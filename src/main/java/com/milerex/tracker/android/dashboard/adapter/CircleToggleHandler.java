/*
 * Holds a circle adapter and four strings, then forwards a boolean access result together with
 * them to handleCircleAccessResult. The strings are fixed when the handler is built, so every
 * later result is handled with the same texts.
 */
package com.milerex.tracker.android.dashboard.adapter;

import kotlin.jvm.functions.Function1;

public final class CircleToggleHandler implements Function1 {
    public final CircleRecyclerAdapter adapter;
    public final String firstText;
    public final String fourthText;
    public final String secondText;
    public final String thirdText;

    public CircleToggleHandler(CircleRecyclerAdapter circleRecyclerAdapter, String firstText, String secondText, String thirdText, String fourthText) {
        this.adapter = circleRecyclerAdapter;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The texts go out in the constructor's first-to-fourth order, whatever order the fields
        // are declared in. Swapping arguments here or in the constructor would silently pair the
        // wrong text with each slot.
        return CircleRecyclerAdapter.handleCircleAccessResult(this.adapter, this.firstText, this.secondText, this.thirdText, this.fourthText, (Boolean) value);
    }
}
