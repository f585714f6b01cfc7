// Stand-in for the Facebook SDK's com.facebook.AccessToken (Facebook sign-in cannot run here).
package com.facebook;

/**
 * The token a Facebook login grants, with the id of the user it belongs to.
 */
public final class AccessToken {
    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
