/*
 * Kotlin one-argument function: invoke casts its argument to StoryBoardModel and returns
 * StoryBoardActivity.onStoryListChanged's result for the captured activity; any other argument
 * type throws ClassCastException.
 */
package com.milerex.tracker.android.profile.ui;

import com.milerex.tracker.android.profile.model.StoryBoardModel;

import kotlin.jvm.functions.Function1;

public final class StoryBoardModelCallback implements Function1 {
    public final StoryBoardActivity activity;

    public StoryBoardModelCallback(StoryBoardActivity storyBoardActivity) {
        this.activity = storyBoardActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return StoryBoardActivity.onStoryListChanged(this.activity, (StoryBoardModel) obj);
    }
}
