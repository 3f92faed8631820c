package com.milerex.tracker.android.onboarding.presentation;

/**
 * Holds the class name as a string key so the view model class itself is not needed to build the
 * map.
 */
public final class OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * Class name used as the map key for the view model.
     */
    public static String lazyClassKeyName = "com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel";

    /**
     * Field only keeps the OnboardingViewModel type referenced; it is never assigned here.
     */
    static OnboardingViewModel keepFieldType;
}
