/*
 * Request body carrying only the new password, which the constructor sets.
 */
package com.beltarex.albini.http.models;

public class ChangePwdRequest {

    public String password;

    public ChangePwdRequest(String password) {
        this.password = password;
    }
}
