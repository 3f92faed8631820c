/*
 * Task completion listener that forwards the finished task, together with the captured activity
 * and la.a_2 callback, to SignupActivity.handleGoogleSignInTask.
 */
package com.milerex.tracker.android.signup.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SignupGoogleTaskListener implements OnCompleteListener {
    public final SignupActivity activity;

    public final la.a_2 callback;

    public SignupGoogleTaskListener(SignupActivity signupActivity, la.a_2 googleSignInCallback) {
        this.activity = signupActivity;
        this.callback = googleSignInCallback;
    }

    public final void onComplete(Task task) {
        // onComplete fires for both successful and failed tasks, so telling them apart is left to
        // the called method.
        SignupActivity.handleGoogleSignInTask(activity, callback, task);
    }
}
