package com.beltarex.albini.http.models

import c.e.b.x.c_2

/**
 * rowTotal is annotated rowCartTotal. It is a Double, while product prices are mapped to Float.
 */
class AddToCartResponseData(@c_2("currencyCode") val currencyCode: String,
                            @c_2("rowCartTotal") val rowTotal: Double)
