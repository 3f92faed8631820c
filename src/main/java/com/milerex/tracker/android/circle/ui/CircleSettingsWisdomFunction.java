/*
 * Two-way Function1: kind 0 passes a success model to the circle settings leave handler, and every
 * other kind forwards an episode item to the wisdom adapter view holder's click handler.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;
import com.milerex.tracker.android.utils.Models$WisdomResponse;
import com.milerex.tracker.android.wisdomplaylist.adapters.WisdomAdapter;

import kotlin.jvm.functions.Function1;

public final class CircleSettingsWisdomFunction implements Function1 {
    public final int kind;
    public final Object target;

    public CircleSettingsWisdomFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The target is stored as Object so one class can hold either an activity or a view
        // holder; the cast in the chosen branch must match it.
        switch (this.kind) {
            case 0:
                return CircleSettingsActivity.onCircleLeft((CircleSettingsActivity) this.target, (CircleCommonSuccessModel) obj);
            default:
                Models$WisdomResponse.WisdomData.WisdomItem.EpisodeItem item = (Models$WisdomResponse.WisdomData.WisdomItem.EpisodeItem) obj;
                return WisdomAdapter.ViewHolder.forwardEpisodeClick((WisdomAdapter.ViewHolder) this.target, item);
        }
    }
}
