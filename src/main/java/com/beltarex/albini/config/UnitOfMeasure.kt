/*
 * Units of measure, each tied to a code and three string resources for hint, symbol and value
 * text.
 */
package com.beltarex.albini.config

import com.beltarex.fabricbutler.R

enum class UnitOfMeasure(val code: String, val hintResId: Int, val symbolResId: Int, val valueResId: Int) {
    METER("M", R.string.meters, R.string.meters_symbol, R.string.unit_of_measure_meter),
    YARD("S", R.string.yards, R.string.yards_symbol, R.string.unit_of_measure_yard)
}
