/*
 * Kotlin one-argument callback holding one SendNudgeActivity; each call casts its value to
 * CircleCommonSuccessModel and passes the activity and model to onNudgeAllSuccess, returning its
 * result.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;

import kotlin.jvm.functions.Function1;

public final class SendNudgeResultHandler implements Function1 {
    public final /* synthetic */ SendNudgeActivity activity;

    public /* synthetic */ SendNudgeResultHandler(SendNudgeActivity sendNudgeActivity) {
        this.activity = sendNudgeActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SendNudgeActivity.onNudgeAllSuccess(this.activity, (CircleCommonSuccessModel) obj);
    }
}
