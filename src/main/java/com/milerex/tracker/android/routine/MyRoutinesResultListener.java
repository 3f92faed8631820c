/*
 * Activity-result callback implementing i.a_2. It casts each result to ActivityResult and hands
 * it, with the bound activity, to MyRoutinesActivity.onLauncherResult.
 */
package com.milerex.tracker.android.routine;

import androidx.activity.result.ActivityResult;

public final class MyRoutinesResultListener implements i.a_2 {

    public final MyRoutinesActivity activity;

    public MyRoutinesResultListener(MyRoutinesActivity myRoutinesActivity) {
        this.activity = myRoutinesActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MyRoutinesActivity.onLauncherResult(this.activity, (ActivityResult) obj);
    }
}
