/*
 * Parsed list of languages read from the data key, each entry a code and a name.
 */
package com.beltarex.albini.http.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LanguagesListResponse {

    public static class Language {
        @SerializedName("code")
        public String code;

        @SerializedName("name")
        public String name;
    }

    @SerializedName("data")
    public List<Language> data;

}
