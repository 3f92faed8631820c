/*
 * Stores the UpcomingEventsDemoViewModel class name as a public static string, plus a static field
 * of that view model type that is never assigned here.
 */
package com.milerex.tracker.android.upcomingevents.presentation.viewmodel;

public final class UpcomingEventsDemoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static UpcomingEventsDemoViewModel keepFieldType;
    public static String lazyClassKeyName = "com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel";
}
