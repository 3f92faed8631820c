/*
 * Lets classes in Hilt's singleton component ask for OnboardingRepository and receive
 * DefaultOnboardingRepository, which Dagger must be able to construct itself.
 */
package com.milerex.tracker.android.onboarding.di

import com.milerex.tracker.android.onboarding.data.DefaultOnboardingRepository
import com.milerex.tracker.android.onboarding.data.OnboardingRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class OnboardingRepositoryModule {
    @Binds
    abstract fun bindOnboardingRepository(
        impl: DefaultOnboardingRepository
    ): OnboardingRepository
}
