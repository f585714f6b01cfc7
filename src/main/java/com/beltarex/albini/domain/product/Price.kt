/*
 * Amount paired with its currency string, as a read-only value.
 */
package com.beltarex.albini.domain.product

class Price(val amount: Double, val currency: String)
