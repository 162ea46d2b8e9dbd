package app.auth;

/**
 * Told when a session starts and when the SDK is initialized for a client.
 */
public interface SessionListener {
    void onSessionStarted();

    void onSdkInitialized(String clientId);
}
