/*
 * A Runnable that, when executed by a thread or handler, runs the captured background job through
 * its static runJob entry point.
 */
package com.milerex.tracker.android.crop;

public final class BackgroundJobRunnable implements Runnable {
    public final Util.BackgroundJob job;

    public BackgroundJobRunnable(Util.BackgroundJob backgroundJob) {
        this.job = backgroundJob;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Util.BackgroundJob.runJob(this.job);
    }
}
