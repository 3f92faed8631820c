/*
 * Injection factory for BlissEventsApi. get() and the static provider share one path: the module
 * instance creates the API, and the result goes through g_2.b before it is returned.
 */
package com.milerex.tracker.android.upcomingevents.di;

import com.milerex.tracker.android.upcomingevents.data.remote.BlissEventsApi;

import hk.g_2;
import hk.h_2;

public final class LiveEventNetworkModule_ProvideBlissEventsApiFactory implements h_2 {
    @Override
    public BlissEventsApi get() {
        return provideBlissEventsApi();
    }

    public static BlissEventsApi provideBlissEventsApi() {
        // Each call asks LiveEventNetworkModule again, because this factory keeps no cached
        // instance.
        BlissEventsApi api = LiveEventNetworkModule.INSTANCE.provideBlissEventsApi();
        g_2.b(api);
        return api;
    }
}
