/*
 * Fills the three injected fields of TapToAddActivity: navigator, registrar and image repository.
 * create() stores one provider per field. injectMembers reads each provider and writes the result
 * straight onto the activity through the static inject methods. Because the fields are assigned
 * directly, TapToAddActivity must expose them at least package-wide, and this class has to stay in
 * the same package.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.common.taptoadd.ui.TapToAddNavigator;

import dependency.Provider;

import injection.MembersInjector;

public final class TapToAddActivity_MembersInjector implements MembersInjector<TapToAddActivity> {
    private final Provider<TapToAddImageRepository> tapToAddImageRepositoryProvider;
    private final Provider<TapToAddNavigator> tapToAddNavigatorProvider;
    private final Provider<TapToAddRegistrar> tapToAddRegistrarProvider;

    private TapToAddActivity_MembersInjector(Provider<TapToAddNavigator> tapToAddNavigatorProvider, Provider<TapToAddRegistrar> tapToAddRegistrarProvider, Provider<TapToAddImageRepository> tapToAddImageRepositoryProvider) {
        this.tapToAddNavigatorProvider = tapToAddNavigatorProvider;
        this.tapToAddRegistrarProvider = tapToAddRegistrarProvider;
        this.tapToAddImageRepositoryProvider = tapToAddImageRepositoryProvider;
    }

    public static MembersInjector<TapToAddActivity> create(Provider<TapToAddNavigator> tapToAddNavigatorProvider, Provider<TapToAddRegistrar> tapToAddRegistrarProvider, Provider<TapToAddImageRepository> tapToAddImageRepositoryProvider) {
        return new TapToAddActivity_MembersInjector(tapToAddNavigatorProvider, tapToAddRegistrarProvider, tapToAddImageRepositoryProvider);
    }

    /**
     * Each static inject method sets exactly one field, so a caller can set any one dependency
     * without touching the others.
     */
    public static void injectTapToAddImageRepository(TapToAddActivity tapToAddActivity, TapToAddImageRepository tapToAddImageRepository) {
        tapToAddActivity.tapToAddImageRepository = tapToAddImageRepository;
    }

    public static void injectTapToAddNavigator(TapToAddActivity tapToAddActivity, TapToAddNavigator tapToAddNavigator) {
        tapToAddActivity.tapToAddNavigator = tapToAddNavigator;
    }

    public static void injectTapToAddRegistrar(TapToAddActivity tapToAddActivity, TapToAddRegistrar tapToAddRegistrar) {
        tapToAddActivity.tapToAddRegistrar = tapToAddRegistrar;
    }

    @Override
    public void injectMembers(TapToAddActivity tapToAddActivity) {
        injectTapToAddNavigator(tapToAddActivity, this.tapToAddNavigatorProvider.get());
        injectTapToAddRegistrar(tapToAddActivity, this.tapToAddRegistrarProvider.get());
        injectTapToAddImageRepository(tapToAddActivity, this.tapToAddImageRepositoryProvider.get());
    }
}
