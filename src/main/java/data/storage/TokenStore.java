/*
 * Stores the access and refresh tokens, each with its own getter, setter and clear, so either can
 * be dropped alone.
 */
package data.storage;

import co.valrenia.pointsdk.domain.model.AccessToken;
import co.valrenia.pointsdk.domain.model.RefreshToken;

public interface TokenStore {
    AccessToken getAccessToken();
    void setAccessToken(AccessToken token);
    void clearAccessToken();

    RefreshToken getRefreshToken();
    void setRefreshToken(RefreshToken token);
    void clearRefreshToken();

}
