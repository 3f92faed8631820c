/*
 * Builds the device client from the options passed to a. The options are cast to Patterns2.Options
 * and checked, then their device, listener and extras go into a new CastDeviceClient along with
 * both callback objects.
 */
package cast.messages;

import android.content.Context;
import android.os.Looper;

import castcore.CastDeviceClient;
import gmsbase.Checks;
import gmsbase.ClientConfig;

public final class CastClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 a(
            Context context,
            Looper looper,
            ClientConfig clientConfig,
            Object apiOptions,
            com.google.android.gms.common.api.e_2.a_2 connectionCallbacks,
            com.google.android.gms.common.api.e_2.b_2 connectionFailedListener) {
        Patterns2.Options options = (Patterns2.Options) apiOptions;
        Checks.checkNotNull(options, "Setting the API options is required.");
        // Both callbacks are cast to g0_2, so an argument of any other type fails here with a
        // ClassCastException; 0 is passed as a fixed argument.
        return new CastDeviceClient(context, looper, clientConfig, options.device, 0, options.listener, options.extras, (com.google.android.gms.common.api.internal.g0_2) connectionCallbacks, (com.google.android.gms.common.api.internal.g0_2) connectionFailedListener);
    }
}
