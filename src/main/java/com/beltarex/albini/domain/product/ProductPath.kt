/*
 * Serializable catalog location of a product, printed as its four names joined by " > ", brand
 * first.
 */
package com.beltarex.albini.domain.product

class ProductPath(private val brandName: String, private val catalogName: String, private val bookName: String, private val pageName: String) : java.io.Serializable {


    override fun toString(): String {
        return String.format("%s > %s > %s > %s", brandName, catalogName, bookName, pageName)
    }
}
