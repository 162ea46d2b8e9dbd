package app.auth;

/**
 * Both callbacks signal the session ended; only the failure path carries a reason.
 */
public interface SessionListener {
    void onSessionEnded();

    void onSessionFailed(String reason);
}
