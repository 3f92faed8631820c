package com.milerex.tracker.android.playlist.addmusic;

import com.milerex.tracker.android.utils.Models$GuidedMusicModel;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a row's context as a Kotlin one-argument function. The Boolean it receives goes last,
 * after the captured fragment, position, adapter and model, into
 * MusicFragment.GuidedMeditationAdapter.onHasEntitlementResult, whose return value is passed
 * straight back.
 */
public final class MusicAdapterToggleCallback implements Function1 {
    public final MusicFragment fragment;
    public final int position;
    public final MusicFragment.GuidedMeditationAdapter adapter;
    public final Models$GuidedMusicModel.responseModel.RemindersModel model;

    public MusicAdapterToggleCallback(int position, MusicFragment.GuidedMeditationAdapter adapter,
                               MusicFragment fragment, Models$GuidedMusicModel.responseModel.RemindersModel model) {
        this.fragment=fragment; this.position=position; this.adapter=adapter; this.model=model;
    }

    @Override
    public final Object invoke(Object it) {
        // Function1 is raw here, so the argument arrives as Object. A null fails on unboxing with
        // NullPointerException, and any non-Boolean fails the cast with ClassCastException.
        return MusicFragment.GuidedMeditationAdapter.onHasEntitlementResult(
                fragment, position, adapter, model, ((Boolean) it).booleanValue());
    }
}
