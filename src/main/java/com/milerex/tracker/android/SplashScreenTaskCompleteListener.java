/*
 * Stateless OnCompleteListener; it runs once the task finishes, whether it succeeded, failed or
 * was cancelled, and hands the Task to SplashScreen.onTaskCompleted.
 */
package com.milerex.tracker.android;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SplashScreenTaskCompleteListener implements OnCompleteListener {
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        SplashScreen.onTaskCompleted(task);
    }
}
