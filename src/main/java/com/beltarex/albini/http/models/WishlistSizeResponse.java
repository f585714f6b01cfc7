/*
 * Reads the bare number under data as the wishlist size; a missing key leaves 0.
 */
package com.beltarex.albini.http.models;

import com.google.gson.annotations.SerializedName;

public class WishlistSizeResponse {

    @SerializedName("data")
    public int size;

}
