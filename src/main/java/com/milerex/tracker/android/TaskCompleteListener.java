/*
 * Stateless Play services completion listener passing each finished Task, successful or not, to
 * SplashScreen.storeFcmToken.
 */
package com.milerex.tracker.android;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener {
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        SplashScreen.storeFcmToken(task);
    }
}
