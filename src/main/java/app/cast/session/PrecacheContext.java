/*
 * Bundles the cast options, session manager and precache helper given at construction as final
 * public fields, together with a logger tagged "PrecacheManager".
 */
package app.cast.session;

import com.google.android.gms.cast.framework.CastOptions;

import castinternal.CastLogger;
import castinternal.PrecacheHelper;

public class PrecacheContext {
    public final CastOptions castOptions;
    public final PrecacheHelper precacheHelper;
    public final CastLogger logger = new CastLogger("PrecacheManager");
    public final SessionManager sessionManager;

    public PrecacheContext(CastOptions castOptions2, SessionManager sessionManager2, PrecacheHelper precacheHelper2) {
        this.castOptions = castOptions2;
        this.sessionManager = sessionManager2;
        this.precacheHelper = precacheHelper2;
    }
}
