/*
 * Parsed catalog list; paid is a primitive boolean here, so an absent key reads as false, unlike
 * the boxed Boolean in BrandsResponse.
 */
package com.beltarex.albini.http.models;

import java.util.List;

public class CatalogResponse {

    public static class Catalog {
        public String code;
        public String description;
        public String imageUrl;
        public String colourCode;
        public boolean paid;
    }

    public List<Catalog> data;

}
