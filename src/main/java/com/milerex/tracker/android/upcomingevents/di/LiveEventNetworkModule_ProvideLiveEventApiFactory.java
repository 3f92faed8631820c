/*
 * Injection factory for LiveEventApi. get() and the static provider share one path: the module
 * instance creates the API, and the result goes through g_2.b before it is returned.
 */
package com.milerex.tracker.android.upcomingevents.di;

import com.milerex.tracker.android.upcomingevents.data.remote.LiveEventApi;

import hk.g_2;
import hk.h_2;

public final class LiveEventNetworkModule_ProvideLiveEventApiFactory implements h_2 {
    @Override
    public LiveEventApi get() {
        return provideLiveEventApi();
    }

    public static LiveEventApi provideLiveEventApi() {
        // Each call asks LiveEventNetworkModule again, because this factory keeps no cached
        // instance.
        LiveEventApi api = LiveEventNetworkModule.INSTANCE.provideLiveEventApi();
        g_2.b(api);
        return api;
    }
}
