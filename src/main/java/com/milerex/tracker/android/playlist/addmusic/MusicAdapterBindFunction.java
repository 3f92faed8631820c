/*
 * Kotlin Function1 that carries a fragment, a position, an adapter and a reminder. When invoked,
 * it passes them with its argument to MusicFragment.GuidedMeditationAdapter.onEntitlementResult
 * and returns that method's result.
 */
package com.milerex.tracker.android.playlist.addmusic;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

/** Lambda -> {@link MusicFragment.GuidedMeditationAdapter#onEntitlementResult} */
public final class MusicAdapterBindFunction implements Function1 {
    public final MusicFragment fragment;
    public final int position;
    public final MusicFragment.GuidedMeditationAdapter adapter;
    public final Models.GuidedMusicModel.responseModel.RemindersModel reminder;

    public MusicAdapterBindFunction(MusicFragment fragment, int position, MusicFragment.GuidedMeditationAdapter adapter, Models.GuidedMusicModel.responseModel.RemindersModel reminder) {
        this.fragment = fragment;
        this.position = position;
        this.adapter = adapter;
        this.reminder = reminder;
    }

    /**
     * The argument is cast to Boolean, so a non-Boolean value throws ClassCastException before
     * onEntitlementResult is called.
     */
    @Override
    public Object invoke(Object arg) {
        return MusicFragment.GuidedMeditationAdapter.onEntitlementResult(fragment, position, adapter, reminder, (Boolean) arg);
    }
}
