/*
 * Stateless one-argument function that casts its argument to GroupFeedModel and returns whatever
 * GroupFeedActivity.onFeedClicked gives back.
 */
package com.milerex.tracker.android.group.ui.activity;

import com.milerex.tracker.android.group.model.GroupFeedModel;

import kotlin.jvm.functions.Function1;

public final class GroupFeedMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return GroupFeedActivity.onFeedClicked((GroupFeedModel) obj);
    }
}
