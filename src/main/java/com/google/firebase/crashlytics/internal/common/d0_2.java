/*
 * Task Continuation that holds one CountDownLatch. For each completed task it returns whatever
 * Utils.a gives for that latch and task.
 */
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class d0_2 implements Continuation {
    public final CountDownLatch p;

    public d0_2(CountDownLatch countDownLatch) {
        this.p = countDownLatch;
    }

    @Override
    public final Object then(Task task) {
        return Utils.a(this.p, task);
    }
}
