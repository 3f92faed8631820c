/*
 * Kotlin one-argument callback that applies a reminder switch change on the song details screen.
 * It binds one reminder model and the activity at construction. It then passes them with the new
 * on/off state to a static handler, whose result becomes the callback's return value.
 */
package com.milerex.tracker.android.session;

import com.milerex.tracker.android.utils.Models$MusicDetailsModel;

import kotlin.jvm.functions.Function1;

public final class SongDetailsReminderToggleFunction implements Function1 {
    public final Models$MusicDetailsModel.ResponseModel.RemindersModel reminder;

    public final SongDetailsActivity activity;

    public SongDetailsReminderToggleFunction(SongDetailsActivity songDetailsActivity, Models$MusicDetailsModel.ResponseModel.RemindersModel remindersModel) {
        this.activity = songDetailsActivity;
        this.reminder = remindersModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Boolean: null fails on unboxing and any other type fails the
        // cast.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        SongDetailsActivity songDetailsActivity = this.activity;
        Models$MusicDetailsModel.ResponseModel.RemindersModel remindersModel = this.reminder;
        return SongDetailsActivity.onReminderToggled(songDetailsActivity, remindersModel, booleanValue);
    }
}
