/*
 * Parsed page of order summaries: data holds items with an id, creationDate, statusCode and a
 * preformatted amount, plus pagination whose current and next are strings.
 */
package com.beltarex.albini.http.models;

import java.util.List;

public class OrdersResponse {

    public static class Item {
        public int id;
        public long creationDate;
        public int statusCode;
        public String amountFormatted;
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
