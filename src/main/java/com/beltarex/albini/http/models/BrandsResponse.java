/*
 * Parsed list of brands; paid is a boxed Boolean, so an absent key stays null.
 */
package com.beltarex.albini.http.models;

import java.util.List;

public class BrandsResponse {

    public static class Brand {
        public String code;
        public String description;
        public Boolean paid;
    }

    public List<Brand> data;

}
