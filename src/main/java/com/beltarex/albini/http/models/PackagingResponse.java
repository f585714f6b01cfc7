/*
 * Parsed list of packaging options, each with a code, a description and a thumbnail image URL.
 */
package com.beltarex.albini.http.models;

import java.util.List;

public class PackagingResponse {

    public static class Packaging {
        public String code;
        public String description;
        public String imageThumbUrl;
    }

    public List<Packaging> data;

}
