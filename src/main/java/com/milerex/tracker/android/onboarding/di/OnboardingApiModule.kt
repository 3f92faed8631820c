/*
 * Gives Hilt's singleton component a CoroutineApi. The provider has no scope annotation, so Dagger
 * calls CoroutineApi.invoke() each time one is injected.
 */
package com.milerex.tracker.android.onboarding.di

import com.milerex.tracker.android.retrofit.CoroutineApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object OnboardingApiModule {
    @Provides
    fun provideCoroutineApi(): CoroutineApi = CoroutineApi.invoke()
}
