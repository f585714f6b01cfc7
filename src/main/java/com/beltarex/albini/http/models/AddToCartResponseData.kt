/*
 * Add-to-cart result: currency code and row total, read from rowCartTotal.
 */
package com.beltarex.albini.http.models

import com.google.gson.annotations.SerializedName

class AddToCartResponseData(@SerializedName("currencyCode") val currencyCode: String,
                            @SerializedName("rowCartTotal") val rowTotal: Double)
