/*
 * Runnable that, each time it runs, calls MudrasSessonService$startSession$1$myTask$1.retry with
 * the service captured at construction.
 */
package com.milerex.tracker.android.mudras;

public final class MudrasSessionStartRunnable implements Runnable {
    public final MudrasSessonService service;

    public MudrasSessionStartRunnable(MudrasSessonService service) {
        this.service = service;
    }

    @Override
    public void run() {
        MudrasSessonService$startSession$1$myTask$1.retry(
                service
        );
    }
}
