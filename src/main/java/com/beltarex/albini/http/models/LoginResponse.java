/*
 * Parsed login result: data is a list of accounts, each pairing a name with the value of apiToken,
 * which is read into token.
 */
package com.beltarex.albini.http.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginResponse {

    public static class Account {
        @SerializedName("apiToken")
        public String token;

        @SerializedName("name")
        public String name;
    }

    @SerializedName("data")
    public List<Account> accounts;

}
