/*
 * One callback class serves two activities, and switching_field picks the target. A value of 0
 * sends a GurudevFeedModel to CircleDetailsActivity.handleGurudevFeedUpdate, and any other value
 * sends a Boolean to SongDetailsActivity.onSubscribeResult.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.circle.model.GurudevFeedModel;
import com.milerex.tracker.android.session.SongDetailsActivity;

import kotlin.jvm.functions.Function1;

public final class CircleDetailsFeedFunction implements Function1 {
    public final BaseActivity activity;
    /**
     * Must match the activity's concrete type: 0 needs a CircleDetailsActivity and anything else
     * needs a SongDetailsActivity, or the cast in invoke throws ClassCastException.
     */
    public final int switching_field;

    public CircleDetailsFeedFunction(BaseActivity baseActivity, int i) {
        this.switching_field = i;
        this.activity = baseActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.switching_field;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                return CircleDetailsActivity.handleGurudevFeedUpdate((CircleDetailsActivity) baseActivity, (GurudevFeedModel) obj);
            default:
                // The Boolean is passed boxed, so a null argument reaches onSubscribeResult
                // unchanged.
                return SongDetailsActivity.onSubscribeResult((SongDetailsActivity) baseActivity, (Boolean) obj);
        }
    }
}
