/*
 * Callback keyed by switching_field: 0 passes a CircleCommonSuccessModel to
 * CircleStreakSettingsActivity.onIncludeSucceeded, and any other value passes a StoryBoardModel to
 * StoryBoardActivity.onStoryLoaded.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;
import com.milerex.tracker.android.profile.model.StoryBoardModel;
import com.milerex.tracker.android.profile.ui.StoryBoardActivity;

import kotlin.jvm.functions.Function1;

public final class CircleStreakStoryboardFunction implements Function1 {
    public final BaseActivity activity;
    public final int switching_field;

    public CircleStreakStoryboardFunction(BaseActivity baseActivity, int i) {
        this.switching_field = i;
        this.activity = baseActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                // Paired with onExcludeSucceeded, which CircleStreakPaymentFunction reaches with
                // selector 0 for the same activity type.
                return CircleStreakSettingsActivity.onIncludeSucceeded((CircleStreakSettingsActivity) this.activity, (CircleCommonSuccessModel) obj);
            // Covers 1 and every other value, and the stored activity must then be a
            // StoryBoardActivity.
            default:
                return StoryBoardActivity.onStoryLoaded((StoryBoardActivity) this.activity, (StoryBoardModel) obj);
        }
    }
}
