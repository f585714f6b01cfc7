/*
 * Parsed virtual closet read from data: a type string and a mostDesidered list of qualities, each
 * with a description, an image, a findOutMoreLink and its own alternatives. Alternative repeats
 * the same three keys as Quality but has no alternatives of its own, so the tree stops at two
 * levels.
 */
package com.beltarex.albini.http.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VirtualClosetResponse {

    public static class Quality {

        public static class Alternative {
            @SerializedName("qualityDescription")
            public String qualityDescription;

            @SerializedName("imageUrl")
            public String imageUrl;

            @SerializedName("findOutMoreLink")
            public String findOutMoreLink;

        }

        @SerializedName("qualityDescription")
        public String qualityDescription;

        @SerializedName("imageUrl")
        public String imageUrl;

        @SerializedName("findOutMoreLink")
        public String findOutMoreLink;

        @SerializedName("alternatives")
        public List<Alternative> alternatives;

    }

    public static class VirtualCloset {
        @SerializedName("type")
        public String type;

        /**
         * The Java name and the JSON key are both mostDesidered, so they must stay identical.
         */
        @SerializedName("mostDesidered")
        public List<Quality> mostDesidered;

    }


    @SerializedName("data")
    public VirtualCloset data;

}
