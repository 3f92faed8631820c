/*
 * Holds one SessionManager, fixed at construction, for callers that read the public field.
 */
package app.cast.session;

public class SessionManagerHolder {
    public final SessionManager sessionManager;

    public SessionManagerHolder(SessionManager sessionManager2) {
        this.sessionManager = sessionManager2;
    }
}
