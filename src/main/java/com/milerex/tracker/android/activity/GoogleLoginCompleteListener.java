/*
 * Play services Task listener bound to one GoogleLoginActivity; when the task finishes, whether it
 * succeeded, failed or was canceled, the raw Task goes to GoogleLoginActivity.onSignInComplete.
 */
package com.milerex.tracker.android.activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class GoogleLoginCompleteListener implements OnCompleteListener {
    public final GoogleLoginActivity activity;

    public GoogleLoginCompleteListener(GoogleLoginActivity googleLoginActivity) {
        this.activity = googleLoginActivity;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        GoogleLoginActivity.onSignInComplete(this.activity, task);
    }
}
