/*
 * Declares the one call that injects dependencies into a given BlissEventsActivity.
 */
package com.milerex.tracker.android.upcomingevents.ui;

public interface BlissEventsActivity_GeneratedInjector {
    void injectBlissEventsActivity(BlissEventsActivity blissEventsActivity);
}
