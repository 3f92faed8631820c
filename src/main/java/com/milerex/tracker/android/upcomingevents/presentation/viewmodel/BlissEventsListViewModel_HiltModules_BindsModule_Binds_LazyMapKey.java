/*
 * Holds the fully qualified BlissEventsListViewModel class name as a mutable static string, beside
 * an unassigned static field of that type.
 */
package com.milerex.tracker.android.upcomingevents.presentation.viewmodel;

public final class BlissEventsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static BlissEventsListViewModel keepFieldType;
    public static String lazyClassKeyName = "com.milerex.tracker.android.upcomingevents.presentation.viewmodel.BlissEventsListViewModel";
}
