package com.beltarex.albini.http.models

import c.e.b.x.c_2

/**
 * The whole payload is the single value annotated as data.
 */
class AddToCartResponse(@c_2("data") val data: AddToCartResponseData)
