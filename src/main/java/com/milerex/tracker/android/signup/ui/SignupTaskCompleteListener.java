/*
 * Play services task listener that binds a SignupActivity and a c7.b_2 value, then on completion
 * passes both, with the finished Task, to SignupActivity.onGoogleSignOutComplete.
 */
package com.milerex.tracker.android.signup.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SignupTaskCompleteListener implements OnCompleteListener {
    public final SignupActivity activity;
    public final c7.b_2 helper;

    public SignupTaskCompleteListener(SignupActivity signupActivity, c7.b_2 client) {
        this.activity = signupActivity;
        this.helper = client;
    }

    /**
     * Task calls this once the task finishes, whether it succeeded, failed or was cancelled, so
     * the static handler must check the task's outcome itself.
     */
    @Override
    public final void onComplete(Task task) {
        SignupActivity.onGoogleSignOutComplete(this.activity, this.helper, task);
    }
}
