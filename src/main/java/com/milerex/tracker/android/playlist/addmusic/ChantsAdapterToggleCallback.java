/*
 * Wraps a row's context as a Kotlin one-argument function. The Boolean it receives is forwarded,
 * along with the captured fragment, model, position and adapter, to
 * ChantsFragment.GuidedMeditationAdapter.onEntitlementResult, and that method's return value
 * becomes this function's result.
 */
package com.milerex.tracker.android.playlist.addmusic;

import com.milerex.tracker.android.utils.Models$GuidedMusicModel;

import kotlin.jvm.functions.Function1;

public final class ChantsAdapterToggleCallback implements Function1 {
    public final ChantsFragment fragment;
    public final Models$GuidedMusicModel.responseModel.RemindersModel model;
    public final int position;
    public final ChantsFragment.GuidedMeditationAdapter adapter;

    public ChantsAdapterToggleCallback(int position, ChantsFragment.GuidedMeditationAdapter adapter,
                                ChantsFragment fragment, Models$GuidedMusicModel.responseModel.RemindersModel model) {
        this.fragment=fragment; this.model=model; this.position=position; this.adapter=adapter;
    }

    @Override
    public final Object invoke(Object it) {
        // Function1 is raw here, so the argument arrives as Object. A null fails on unboxing with
        // NullPointerException, and any non-Boolean fails the cast with ClassCastException.
        return ChantsFragment.GuidedMeditationAdapter.onEntitlementResult(
                fragment, model, position, adapter, ((Boolean) it).booleanValue());
    }
}
