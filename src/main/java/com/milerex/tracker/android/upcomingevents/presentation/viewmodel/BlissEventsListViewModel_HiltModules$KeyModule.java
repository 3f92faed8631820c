/*
 * Offers only a static provide method that always returns true; the private constructor blocks
 * instantiation from other classes.
 */
package com.milerex.tracker.android.upcomingevents.presentation.viewmodel;

public final class BlissEventsListViewModel_HiltModules$KeyModule {
    private BlissEventsListViewModel_HiltModules$KeyModule() {
    }

    public static boolean provide() {
        return true;
    }
}
