// Stand-in for Play services' Instant Apps client (com.google.android.gms:play-services-instantapps, which no
// registry here serves). Stripe asks it whether the app runs as an instant app; the platform knows that itself.
package com.google.android.instantapps;

import android.content.Context;

public final class InstantApps {
    private InstantApps() {
    }

    public static boolean isInstantApp(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
