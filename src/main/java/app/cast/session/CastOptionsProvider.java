package app.cast.session;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;

import java.util.List;

/**
 * API of the provider which supplies the code with {@link CastOptions}.
 */

public interface CastOptionsProvider {

    /**
     * @return A {@link CastOptions} instance.
     * */
    CastOptions getCastOptions(Context context);

    /**
     * @return A {@link List} of {@link SessionProvider} instances.
     * */
    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
