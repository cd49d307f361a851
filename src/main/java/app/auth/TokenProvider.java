package app.auth;

import v5.l_2;

/**
 * Source of the current user id and an access token.
 */
public interface TokenProvider {

    l_2<String> getAccessToken();

    String getUserId();

    interface AuthListener {
    }

    void setListener(AuthListener authListener);
}
