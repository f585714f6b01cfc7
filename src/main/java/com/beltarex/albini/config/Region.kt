/*
 * Regions known to the app, each matched by its code string.
 */
package com.beltarex.albini.config

enum class Region(val code: String) {

    DEFAULT("002"),
    HONG_KONG("HGK")
}
