/*
 * Adapts a SessionManagerListener to the SessionListenerBase contract and filters events by
 * session type. Each event unwraps the incoming IObjectWrapper into a Session. The event is
 * forwarded with its reason, error code, session id or suspension flag only when the session is an
 * instance of the stored class and a listener is set. Events for other session types are dropped
 * silently.
 */
package app.cast.session;

import dynamic.IObjectWrapper;
import dynamic.ObjectWrapper;

public final class TypedSessionListenerStub extends SessionListenerBase {
    public final SessionManagerListener listener;
    /**
     * Runtime filter: a session whose class is neither this one nor a subclass of it is ignored.
     * Every handler calls isInstance on it, so it must not be null.
     */
    public final Class sessionClass;

    public TypedSessionListenerStub(SessionManagerListener listener, Class sessionClass) {
        this.listener = listener;
        this.sessionClass = sessionClass;
    }

    @Override
    public final void onSessionSuspended(IObjectWrapper session, int reason) {
        // isInstance returns false for null, so a wrapper holding null drops the event without
        // reaching the listener.
        Session castSession = (Session) ObjectWrapper.unwrap(session);
        if (this.sessionClass.isInstance(castSession) && this.listener != null) {
            // The cast through sessionClass matches the isInstance check just made, so it cannot
            // fail here.
            listener.onSessionSuspended((Session) this.sessionClass.cast(castSession), reason);
        }
    }

    @Override
    public final void onSessionStarting(IObjectWrapper session) {
        Session sess = (Session) ObjectWrapper.unwrap(session);
        if (this.sessionClass.isInstance(sess) && this.listener != null) {
            listener.onSessionStarting((Session) this.sessionClass.cast(sess));
        }
    }

    @Override
    public final void onSessionEnded(IObjectWrapper session, int errorCode) {
        Session sess = (Session) ObjectWrapper.unwrap(session);
        if (this.sessionClass.isInstance(sess) && this.listener != null) {
            listener.onSessionEnded((Session) this.sessionClass.cast(sess), errorCode);
        }
    }

    @Override
    public final void onSessionResuming(IObjectWrapper session, String sessionId) {
        Session sess = (Session) ObjectWrapper.unwrap(session);
        if (this.sessionClass.isInstance(sess) && this.listener != null) {
            listener.onSessionResuming((Session) this.sessionClass.cast(sess), sessionId);
        }
    }

    @Override
    public final void onSessionResumeFailed(IObjectWrapper session, int errorCode) {
        Session sess = (Session) ObjectWrapper.unwrap(session);
        if (this.sessionClass.isInstance(sess) && this.listener != null) {
            listener.onSessionResumeFailed((Session) this.sessionClass.cast(sess), errorCode);
        }
    }

    @Override
    public final void onSessionStartFailed(IObjectWrapper session, int errorCode) {
        Session sess = (Session) ObjectWrapper.unwrap(session);
        if (this.sessionClass.isInstance(sess) && this.listener != null) {
            listener.onSessionStartFailed((Session) this.sessionClass.cast(sess), errorCode);
        }
    }

    @Override
    public final void onSessionStarted(IObjectWrapper session, String sessionId) {
        Session sess = (Session) ObjectWrapper.unwrap(session);
        if (this.sessionClass.isInstance(sess) && this.listener != null) {
            listener.onSessionStarted((Session) this.sessionClass.cast(sess), sessionId);
        }
    }

    /**
     * Uses the same filter as the other handlers; wasSuspended is passed through unchanged.
     */
    @Override
    public final void onSessionResumed(IObjectWrapper session, boolean wasSuspended) {
        Session sess = (Session) ObjectWrapper.unwrap(session);
        if (this.sessionClass.isInstance(sess) && this.listener != null) {
            listener.onSessionResumed((Session) this.sessionClass.cast(sess), wasSuspended);
        }
    }

    @Override
    public final void onSessionEnding(IObjectWrapper session) {
        Session sess = (Session) ObjectWrapper.unwrap(session);
        if (this.sessionClass.isInstance(sess) && this.listener != null) {
            listener.onSessionEnding((Session) this.sessionClass.cast(sess));
        }
    }

    /**
     * Wraps the held listener rather than this stub, so unwrapping yields the original
     * SessionManagerListener that was supplied at construction.
     */
    @Override
    public final IObjectWrapper getWrappedListener() {
        return ObjectWrapper.wrap(this.listener);
    }
}
