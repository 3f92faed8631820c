package com.milerex.tracker.android.onboarding.di;

import com.milerex.tracker.android.retrofit.CoroutineApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OnboardingApiModule_ProvideCoroutineApiFactory implements Provider {
    @Override
    public CoroutineApi get() {
        return provideCoroutineApi();
    }

    /**
     * get() uses this too. Every call reads from OnboardingApiModule.INSTANCE and passes the
     * result through Preconditions.checkNotNullFromProvides before returning it.
     */
    public static CoroutineApi provideCoroutineApi() {
        CoroutineApi api = OnboardingApiModule.INSTANCE.provideCoroutineApi();
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
