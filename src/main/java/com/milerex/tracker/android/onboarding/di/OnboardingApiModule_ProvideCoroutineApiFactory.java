package com.milerex.tracker.android.onboarding.di;

import com.milerex.tracker.android.retrofit.CoroutineApi;

import hk.g_2;
import hk.h_2;

public final class OnboardingApiModule_ProvideCoroutineApiFactory implements h_2 {
    @Override
    public CoroutineApi get() {
        return provideCoroutineApi();
    }

    /**
     * get() uses this too. Every call reads from OnboardingApiModule.INSTANCE and passes the
     * result through g_2.b before returning it.
     */
    public static CoroutineApi provideCoroutineApi() {
        CoroutineApi api = OnboardingApiModule.INSTANCE.provideCoroutineApi();
        g_2.b(api);
        return api;
    }
}
