/*
 * Kotlin Function1 that carries a fragment, a reminder, a position and an adapter. When invoked,
 * it hands them with its single argument to ChantsFragment.GuidedMeditationAdapter.onPaywallResult
 * and returns whatever that method returns.
 */
package com.milerex.tracker.android.playlist.addmusic;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

/** Lambda -> {@link ChantsFragment.GuidedMeditationAdapter#onPaywallResult} */
public final class ChantsAdapterBindFunction implements Function1 {
    public final ChantsFragment fragment;
    public final Models.GuidedMusicModel.responseModel.RemindersModel reminder;
    public final int position;
    public final ChantsFragment.GuidedMeditationAdapter adapter;

    public ChantsAdapterBindFunction(ChantsFragment fragment, Models.GuidedMusicModel.responseModel.RemindersModel reminder, int position, ChantsFragment.GuidedMeditationAdapter adapter) {
        this.fragment = fragment;
        this.reminder = reminder;
        this.position = position;
        this.adapter = adapter;
    }

    /**
     * The argument is cast to Boolean, so a non-Boolean value throws ClassCastException before
     * onPaywallResult is reached.
     */
    @Override
    public Object invoke(Object arg) {
        return ChantsFragment.GuidedMeditationAdapter.onPaywallResult(fragment, reminder, position, adapter, (Boolean) arg);
    }
}
