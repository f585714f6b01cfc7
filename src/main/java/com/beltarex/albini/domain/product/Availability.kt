/*
 * Availability status; parse maps any string that matches no constant name exactly, such as a
 * lowercase one, to UNAVAILABLE.
 */
package com.beltarex.albini.domain.product

enum class Availability { AVAILABLE, ALMOST_UNAVAILABLE, UNAVAILABLE_IN_PRODUCTION, UNAVAILABLE;


    companion object {
        @JvmStatic
        fun parse(status: String): Availability = try {
            Availability.valueOf(status)
        } catch (e: IllegalArgumentException) {
            Availability.UNAVAILABLE // unknown status
        }
    }

}
