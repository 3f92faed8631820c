/*
 * Play services task listener with no state, where every completed task, successful or not, goes
 * to Home.onStartTaskComplete.
 */
package com.milerex.tracker.android.dashboard;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class HomeTaskCompleteListener implements OnCompleteListener {
    @Override
    public final void onComplete(Task task) {
        Home.onStartTaskComplete(task);
    }
}
