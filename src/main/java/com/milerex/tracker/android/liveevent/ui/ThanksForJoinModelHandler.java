/*
 * Kotlin one-argument function bound to a ThanksForJoinActivity. It casts its argument to
 * ThanksJoinModel and returns ThanksForJoinActivity.onThanksJoinModel for the activity and that
 * model.
 */
package com.milerex.tracker.android.liveevent.ui;

import com.milerex.tracker.android.liveevent.model.ThanksJoinModel;

import kotlin.jvm.functions.Function1;

public final class ThanksForJoinModelHandler implements Function1 {
    public final ThanksForJoinActivity activity;

    public ThanksForJoinModelHandler(ThanksForJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        return ThanksForJoinActivity.onThanksJoinModel(activity, (ThanksJoinModel) obj);
    }
}
