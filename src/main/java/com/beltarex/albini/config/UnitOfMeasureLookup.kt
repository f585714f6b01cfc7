/*
 * Matches a unit by its code; null or unmatched codes give METER.
 */
package com.beltarex.albini.config

fun unitOfMeasureFromCode(code: String?) = UnitOfMeasure.values().firstOrNull { it.code == code } ?: UnitOfMeasure.METER
