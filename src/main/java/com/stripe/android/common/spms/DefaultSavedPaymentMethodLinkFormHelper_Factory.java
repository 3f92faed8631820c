/*
 * Builds DefaultSavedPaymentMethodLinkFormHelper from four providers: inline-signup availability,
 * Link configuration coordinator, saved-state handle and Link form element factory. create()
 * stores the providers, and get() reads each one once per call, in constructor order, then passes
 * the values to newInstance, which runs the helper constructor. No value is cached here, so each
 * get() makes a separate helper.
 */
package com.stripe.android.common.spms;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.link.LinkConfigurationCoordinator;

import dependency.Provider;

/**
 * These fields are declared in a different order from the constructor parameters. Only the
 * parameter order of create, newInstance and the helper constructor decides which value lands
 * where.
 */
public final class DefaultSavedPaymentMethodLinkFormHelper_Factory implements Provider<DefaultSavedPaymentMethodLinkFormHelper> {
    private final Provider<LinkFormElementFactory> linkFormElementFactoryProvider;
    private final Provider<LinkConfigurationCoordinator> linkConfigurationCoordinatorProvider;
    private final Provider<LinkInlineSignupAvailability> linkInlineSignupAvailabilityProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Parameter order here must line up with create() and with the helper's own constructor.
     * Because all four types differ, a swap fails to compile rather than wiring the wrong value.
     */
    private DefaultSavedPaymentMethodLinkFormHelper_Factory(Provider<LinkInlineSignupAvailability> linkInlineSignupAvailabilityProvider, Provider<LinkConfigurationCoordinator> linkConfigurationCoordinatorProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<LinkFormElementFactory> linkFormElementFactoryProvider) {
        this.linkInlineSignupAvailabilityProvider = linkInlineSignupAvailabilityProvider;
        this.linkConfigurationCoordinatorProvider = linkConfigurationCoordinatorProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.linkFormElementFactoryProvider = linkFormElementFactoryProvider;
    }

    public static DefaultSavedPaymentMethodLinkFormHelper_Factory create(Provider<LinkInlineSignupAvailability> linkInlineSignupAvailabilityProvider, Provider<LinkConfigurationCoordinator> linkConfigurationCoordinatorProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<LinkFormElementFactory> linkFormElementFactoryProvider) {
        return new DefaultSavedPaymentMethodLinkFormHelper_Factory(linkInlineSignupAvailabilityProvider, linkConfigurationCoordinatorProvider, savedStateHandleProvider, linkFormElementFactoryProvider);
    }

    public static DefaultSavedPaymentMethodLinkFormHelper newInstance(LinkInlineSignupAvailability linkInlineSignupAvailability, LinkConfigurationCoordinator linkConfigurationCoordinator, SavedStateHandle savedStateHandle, LinkFormElementFactory linkFormElementFactory) {
        return new DefaultSavedPaymentMethodLinkFormHelper(linkInlineSignupAvailability, linkConfigurationCoordinator, savedStateHandle, linkFormElementFactory);
    }

    @Override
    public DefaultSavedPaymentMethodLinkFormHelper get() {
        // Providers are read left to right, so availability is obtained before the coordinator,
        // saved state and element factory.
        return newInstance(this.linkInlineSignupAvailabilityProvider.get(), this.linkConfigurationCoordinatorProvider.get(), this.savedStateHandleProvider.get(), this.linkFormElementFactoryProvider.get());
    }
}
