/*
 * Parsed list of cuts, each a code with a description.
 */
package com.beltarex.albini.http.models;

import java.util.List;

public class CutsResponse {

    public static class Cut {

        public String code;
        public String description;

    }

    public List<Cut> data;

}
