// Stand-in for the Facebook SDK's com.facebook.login.LoginResult (Facebook sign-in cannot run here).
package com.facebook.login;

import com.facebook.AccessToken;

/**
 * A successful login: the access token it granted.
 */
public class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
