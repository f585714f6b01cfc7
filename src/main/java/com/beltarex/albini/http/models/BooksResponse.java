/*
 * Parsed list of books, each reduced to a code and a name.
 */
package com.beltarex.albini.http.models;

import java.util.List;

public class BooksResponse {

    public static class Book {
        public String code;
        public String name;
    }

    public List<Book> data;

}
