/*
 * Builds a new Android Location whose latitude and longitude are both 0.0.
 */
@file:JvmName("LocationDefaults")

package com.beltarex.albini.bindings

import android.location.Location

fun zeroLocation(): Location {
    val zeroLocation = Location("")
    zeroLocation.latitude = 0.0
    zeroLocation.longitude = 0.0

    return zeroLocation
}
