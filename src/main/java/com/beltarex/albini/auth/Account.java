/*
 * Immutable pair of account name and token, built from login responses by AuthService.login.
 */
package com.beltarex.albini.auth;

public class Account {
    public final String name;
    public final String token;

    public Account(String name, String token) {
        this.name = name;
        this.token = token;
    }
}
