/*
 * Presents GuidedMeditationActivity$getSongs$1.openSelectedItem as a Kotlin Function1, binding the
 * activity given at construction as its first argument.
 */
package com.milerex.tracker.android.explore;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class SongMapperFunction implements Function1 {

    public final GuidedMeditationActivity activity;

    public SongMapperFunction(GuidedMeditationActivity guidedMeditationActivity) {
        this.activity = guidedMeditationActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to the song values model, so any other type throws
        // ClassCastException; the static method's return value is passed back unchanged.
        return GuidedMeditationActivity$getSongs$1.openSelectedItem(this.activity, (Models.SearchSongModel.responseModel.RemindersModel.ValuesModel) obj);
    }
}
