/*
 * Has one static provide method returning true; the private constructor blocks outside
 * instantiation.
 */
package com.milerex.tracker.android.upcomingevents.presentation.viewmodel;

public final class LiveEventViewModel_HiltModules$KeyModule {
    private LiveEventViewModel_HiltModules$KeyModule() {
    }

    public static boolean provide() {
        return true;
    }
}
