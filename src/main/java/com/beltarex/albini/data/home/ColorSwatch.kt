/*
 * Colour swatch entry holding a code, colour, image and display name.
 */
package com.beltarex.albini.data.home

class ColorSwatch constructor(
    val code: String,
    val color: String,
    val image: String,
    val name: String
)
