/*
 * Adapts a Session to the SessionCallbackBase contract. Each status, message, mute and duration
 * call goes straight to the wrapped session with its arguments unchanged, and any result is
 * returned as is.
 */
package app.cast.session;

import android.os.Bundle;

import dynamic.IObjectWrapper;
import dynamic.ObjectWrapper;

public final class SessionStub extends SessionCallbackBase {
    public final Session session;

    public SessionStub(Session session, EntitlementResultCallback sessionManagerUpdater) {
        this.session = session;
    }

    @Override
    public final void setMuted(boolean muted) {
        this.session.setMuted(muted);
    }

    @Override
    public final void onMetadata(Bundle message) {
        this.session.onMetadata(message);
    }

    @Override
    public final void onDeviceStatus(Bundle message) {
        this.session.onDeviceStatus(message);
    }

    @Override
    public final void onApplicationStatus(Bundle message) {
        this.session.onApplicationStatus(message);
    }

    @Override
    public final long getSessionDuration() {
        return this.session.getSessionDuration();
    }

    /**
     * Wraps the session itself rather than this stub, so whoever unwraps it gets the Session
     * object directly.
     */
    @Override
    public final IObjectWrapper asObjectWrapper() {
        return ObjectWrapper.wrap(this.session);
    }

    @Override
    public final void onRouteUpdate(Bundle message) {
        this.session.onRouteUpdate(message);
    }

    @Override
    public final void onSessionMessage(Bundle bundle) {
        this.session.onSessionMessage(bundle);
    }
}
