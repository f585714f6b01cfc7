/*
 * JSON envelope whose data field holds the add-to-cart result.
 */
package com.beltarex.albini.http.models

import com.google.gson.annotations.SerializedName

class AddToCartResponse(@SerializedName("data") val data: AddToCartResponseData)
