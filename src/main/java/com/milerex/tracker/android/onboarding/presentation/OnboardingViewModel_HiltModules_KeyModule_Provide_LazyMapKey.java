package com.milerex.tracker.android.onboarding.presentation;

/**
 * Same string key as the binds module entry, used for the key module side of the map.
 */
public final class OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Class name used as the map key for the view model.
     */
    public static String lazyClassKeyName = "com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel";

    /**
     * Field only keeps the OnboardingViewModel type referenced; it is never assigned here.
     */
    static OnboardingViewModel keepFieldType;
}
