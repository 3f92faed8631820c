/*
 * A stateless completion listener that hands the finished Task to the static
 * SignUpOrLogin.onFcmTokenComplete, whether the task succeeded or failed.
 */
package com.milerex.tracker.android.onboarding.activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SignUpOrLoginCompleteListener implements OnCompleteListener {
    @Override
    public final void onComplete(Task task) {
        SignUpOrLogin.onFcmTokenComplete(task);
    }
}
