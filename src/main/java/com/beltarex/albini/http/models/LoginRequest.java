/*
 * Login request body, built in one of two ways: username and password with facebookToken null, or
 * facebookToken alone with both credentials null. The fields are final, so the choice is fixed at
 * construction.
 */
package com.beltarex.albini.http.models;

public class LoginRequest {

    public final String username;
    public final String password;
    public final String facebookToken;

    public LoginRequest(String username, String password) {
        this.username = username;
        this.password = password;
        this.facebookToken = null;
    }

    public LoginRequest(String facebookToken) {
        this.username = null;
        this.password = null;
        this.facebookToken = facebookToken;
    }

}
