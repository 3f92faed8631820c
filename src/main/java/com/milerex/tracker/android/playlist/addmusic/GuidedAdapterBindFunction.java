/*
 * Kotlin Function1 that carries a fragment, a position, an adapter and a reminder. When invoked,
 * it passes them with its argument to GuidedFragment.GuidedMeditationAdapter.onEntitlementResult
 * and returns that method's result.
 */
package com.milerex.tracker.android.playlist.addmusic;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

/** Lambda -> {@link GuidedFragment.GuidedMeditationAdapter#onEntitlementResult} */
public final class GuidedAdapterBindFunction implements Function1 {
    public final GuidedFragment fragment;
    public final int position;
    public final GuidedFragment.GuidedMeditationAdapter adapter;
    public final Models.GuidedMusicModel.responseModel.RemindersModel reminder;

    public GuidedAdapterBindFunction(GuidedFragment fragment, int position, GuidedFragment.GuidedMeditationAdapter adapter, Models.GuidedMusicModel.responseModel.RemindersModel reminder) {
        this.fragment = fragment;
        this.position = position;
        this.adapter = adapter;
        this.reminder = reminder;
    }

    /**
     * The argument is cast to Boolean, so any non-Boolean value throws ClassCastException and
     * onEntitlementResult never runs.
     */
    @Override
    public Object invoke(Object arg) {
        return GuidedFragment.GuidedMeditationAdapter.onEntitlementResult(fragment, position, adapter, reminder, (Boolean) arg);
    }
}
