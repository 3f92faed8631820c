/*
 * Adapts a SessionProvider to the SessionProviderBase contract. Category, recoverability and
 * session creation are each forwarded to the provider, and a created session is handed back as its
 * object wrapper.
 */
package app.cast.session;

import dynamic.IObjectWrapper;

public final class SessionProviderStub extends SessionProviderBase {
    public final SessionProvider provider;

    public SessionProviderStub(SessionProvider provider2, BackNavigationClickListener sessionManagerUpdater) {
        this.provider = provider2;
    }

    @Override
    public final IObjectWrapper createSession(String sessionId) {
        Session session = this.provider.createSession(sessionId);
        // A null session from the provider is returned as a null wrapper instead of being
        // dereferenced.
        if (session == null) {
            return null;
        } else {
            return session.getObjectWrapper();
        }
    }

    @Override
    public final String getCategory() {
        return this.provider.getCategory();
    }

    @Override
    public final boolean isSessionRecoverable() {
        return this.provider.isSessionRecoverable();
    }
}
