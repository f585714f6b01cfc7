/*
 * Parsed list of pages, each a code and a name.
 */
package com.beltarex.albini.http.models;

import java.util.List;

public class PagesResponse {

    public static class Page {
        public String code;
        public String name;
    }

    public List<Page> data;

}
