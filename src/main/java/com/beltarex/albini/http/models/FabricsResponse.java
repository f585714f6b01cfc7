/*
 * Parsed page of fabrics: data holds the items list and a pagination object whose current and next
 * values are kept as strings. No field carries @SerializedName, so for Gson the JSON keys must
 * match the field names exactly as written.
 */
package com.beltarex.albini.http.models;

import java.util.List;

public class FabricsResponse {

    public static class Item {
        public int id;
        public String articleCode;
        public String qualityCode;
        public String qualityDescription;
        public String articleColour;
        public String imageUrl;
        public String imageThumbUrl;
        public String availabilityStatus;

    }

    public static class Pagination {
        public String current;
        public String next;
    }

    public static class Data {
        public List<Item> items;
        public Pagination pagination;
    }

    public Data data;

}
