/*
 * Declares session state: a login check, get, set and clear for the access token, and a
 * refresh-token getter; setRefreshToken and logout suspend, taking a Continuation.
 */
package app.auth;

import co.valrenia.pointsdk.domain.model.AccessToken;
import co.valrenia.pointsdk.domain.model.RefreshToken;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SessionManager {
    boolean isLoggedIn();

    AccessToken getAccessToken();

    void setAccessToken(AccessToken accessToken);

    void clearAccessToken();

    RefreshToken getRefreshToken();

    Object setRefreshToken(RefreshToken refreshToken, Continuation<? super Unit> $completion);

    Object logout(Continuation<? super Unit> $completion);

}
