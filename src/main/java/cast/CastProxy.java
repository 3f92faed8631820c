/*
 * Binder proxy that hands its binder and interface descriptor straight to the superclass.
 */
package cast;

import android.os.IBinder;

// Chromecast Proxy

public final class CastProxy extends com.google.android.gms.internal.cast.a_2 {
    public CastProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
