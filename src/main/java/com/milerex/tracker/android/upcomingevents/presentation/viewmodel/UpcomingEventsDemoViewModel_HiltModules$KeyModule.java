/*
 * Offers only a static provide method that always returns true; the private constructor blocks
 * instantiation from other classes.
 */
package com.milerex.tracker.android.upcomingevents.presentation.viewmodel;

public final class UpcomingEventsDemoViewModel_HiltModules$KeyModule {
    private UpcomingEventsDemoViewModel_HiltModules$KeyModule() {
    }

    public static boolean provide() {
        return true;
    }
}
